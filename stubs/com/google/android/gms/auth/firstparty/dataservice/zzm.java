// Stand-in for Play services' creator of DeviceManagementInfoResponse (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzm implements Parcelable.Creator<DeviceManagementInfoResponse> {
  @Override
  public DeviceManagementInfoResponse createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new DeviceManagementInfoResponse(f.i(1), f.s(2), f.b(3));
  }

  @Override
  public DeviceManagementInfoResponse[] newArray(int size) {
    return new DeviceManagementInfoResponse[size];
  }
}
