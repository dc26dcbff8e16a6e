// Stand-in for Play services' creator of WebSetupConfigRequest (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.internal.zzbkw;

final class zzbo implements Parcelable.Creator<WebSetupConfigRequest> {
  @Override
  public WebSetupConfigRequest createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new WebSetupConfigRequest(f.i(1), f.p(2, AppDescription.CREATOR));
  }

  @Override
  public WebSetupConfigRequest[] newArray(int size) {
    return new WebSetupConfigRequest[size];
  }
}
