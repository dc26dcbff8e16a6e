// Stand-in for Play services' creator of ResolutionData (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzm implements Parcelable.Creator<ResolutionData> {
  @Override
  public ResolutionData createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new ResolutionData(f.i(1), f.s(2), f.i(3), f.s(4), f.array(5, zze.CREATOR));
  }

  @Override
  public ResolutionData[] newArray(int size) {
    return new ResolutionData[size];
  }
}
