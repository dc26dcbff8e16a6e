// Stand-in for Play services' creator of CheckRealNameResponse (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzi implements Parcelable.Creator<CheckRealNameResponse> {
  @Override
  public CheckRealNameResponse createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new CheckRealNameResponse(f.i(1), f.s(2));
  }

  @Override
  public CheckRealNameResponse[] newArray(int size) {
    return new CheckRealNameResponse[size];
  }
}
