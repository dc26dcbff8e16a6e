// Stand-in for Play services' creator of CheckRealNameRequest (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.internal.zzbkw;

final class zzh implements Parcelable.Creator<CheckRealNameRequest> {
  @Override
  public CheckRealNameRequest createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new CheckRealNameRequest(f.i(1), f.p(2, AppDescription.CREATOR), f.s(3), f.s(4));
  }

  @Override
  public CheckRealNameRequest[] newArray(int size) {
    return new CheckRealNameRequest[size];
  }
}
