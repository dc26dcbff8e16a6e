// Stand-in for Play services' creator of ClearTokenResponse (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzk implements Parcelable.Creator<ClearTokenResponse> {
  @Override
  public ClearTokenResponse createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new ClearTokenResponse(f.i(1), f.s(2));
  }

  @Override
  public ClearTokenResponse[] newArray(int size) {
    return new ClearTokenResponse[size];
  }
}
