// Stand-in for Play services' creator of CheckFactoryResetPolicyComplianceRequest (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzf implements Parcelable.Creator<CheckFactoryResetPolicyComplianceRequest> {
  @Override
  public CheckFactoryResetPolicyComplianceRequest createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new CheckFactoryResetPolicyComplianceRequest(f.i(1), f.s(2));
  }

  @Override
  public CheckFactoryResetPolicyComplianceRequest[] newArray(int size) {
    return new CheckFactoryResetPolicyComplianceRequest[size];
  }
}
