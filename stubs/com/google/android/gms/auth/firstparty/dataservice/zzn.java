// Stand-in for Play services' creator of GetAndAdvanceOtpCounterResponse (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzn implements Parcelable.Creator<GetAndAdvanceOtpCounterResponse> {
  @Override
  public GetAndAdvanceOtpCounterResponse createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new GetAndAdvanceOtpCounterResponse(f.i(1), f.l(2));
  }

  @Override
  public GetAndAdvanceOtpCounterResponse[] newArray(int size) {
    return new GetAndAdvanceOtpCounterResponse[size];
  }
}
