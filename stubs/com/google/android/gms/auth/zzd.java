// Stand-in for Play services' creator of AuthzenBeginTxData (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzd implements Parcelable.Creator<AuthzenBeginTxData> {
  @Override
  public AuthzenBeginTxData createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new AuthzenBeginTxData(f.i(1), f.i(2), f.bytes(3));
  }

  @Override
  public AuthzenBeginTxData[] newArray(int size) {
    return new AuthzenBeginTxData[size];
  }
}
