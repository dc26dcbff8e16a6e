// Stand-in for Play services' creator of ClearTokenRequest (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzj implements Parcelable.Creator<ClearTokenRequest> {
  @Override
  public ClearTokenRequest createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new ClearTokenRequest(f.i(1), f.s(2));
  }

  @Override
  public ClearTokenRequest[] newArray(int size) {
    return new ClearTokenRequest[size];
  }
}
