// Stand-in for Play services' creator of AccountRemovalResponse (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzd implements Parcelable.Creator<AccountRemovalResponse> {
  @Override
  public AccountRemovalResponse createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new AccountRemovalResponse(f.i(1), f.s(2));
  }

  @Override
  public AccountRemovalResponse[] newArray(int size) {
    return new AccountRemovalResponse[size];
  }
}
