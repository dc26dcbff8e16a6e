// Stand-in for Play services' creator of AccountRemovalRequest (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

final class zzc implements Parcelable.Creator<AccountRemovalRequest> {
  @Override
  public AccountRemovalRequest createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new AccountRemovalRequest(f.i(1), f.s(2), f.p(3, Account.CREATOR));
  }

  @Override
  public AccountRemovalRequest[] newArray(int size) {
    return new AccountRemovalRequest[size];
  }
}
