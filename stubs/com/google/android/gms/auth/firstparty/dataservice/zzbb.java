// Stand-in for Play services' creator of PasswordCheckResponse (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzbb implements Parcelable.Creator<PasswordCheckResponse> {
  @Override
  public PasswordCheckResponse createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new PasswordCheckResponse(f.i(1), f.s(2), f.s(3), f.s(4));
  }

  @Override
  public PasswordCheckResponse[] newArray(int size) {
    return new PasswordCheckResponse[size];
  }
}
