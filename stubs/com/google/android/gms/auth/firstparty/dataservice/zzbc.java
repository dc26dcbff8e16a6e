// Stand-in for Play services' creator of PasswordSettings (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzbc implements Parcelable.Creator<PasswordSettings> {
  @Override
  public PasswordSettings createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new PasswordSettings(f.i(1), f.s(2), f.s(3));
  }

  @Override
  public PasswordSettings[] newArray(int size) {
    return new PasswordSettings[size];
  }
}
