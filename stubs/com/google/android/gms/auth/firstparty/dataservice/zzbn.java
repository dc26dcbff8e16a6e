// Stand-in for Play services' creator of WebSetupConfig (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzbn implements Parcelable.Creator<WebSetupConfig> {
  @Override
  public WebSetupConfig createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new WebSetupConfig(f.i(1), f.s(2));
  }

  @Override
  public WebSetupConfig[] newArray(int size) {
    return new WebSetupConfig[size];
  }
}
