// Stand-in for Play services' creator of GoogleAccountData (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzo implements Parcelable.Creator<GoogleAccountData> {
  @Override
  public GoogleAccountData createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new GoogleAccountData(f.i(1), f.s(2), f.b(3), f.strings(4), f.s(5), f.s(6), f.p(7, Account.CREATOR));
  }

  @Override
  public GoogleAccountData[] newArray(int size) {
    return new GoogleAccountData[size];
  }
}
