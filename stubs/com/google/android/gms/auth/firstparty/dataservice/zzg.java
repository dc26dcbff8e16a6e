// Stand-in for Play services' creator of CheckFactoryResetPolicyComplianceResponse (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzg implements Parcelable.Creator<CheckFactoryResetPolicyComplianceResponse> {
  @Override
  public CheckFactoryResetPolicyComplianceResponse createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new CheckFactoryResetPolicyComplianceResponse(f.i(1), f.i(3));
  }

  @Override
  public CheckFactoryResetPolicyComplianceResponse[] newArray(int size) {
    return new CheckFactoryResetPolicyComplianceResponse[size];
  }
}
