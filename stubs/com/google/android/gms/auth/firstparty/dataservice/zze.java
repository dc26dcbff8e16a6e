// Stand-in for Play services' creator of AccountSignInRequest (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.internal.zzbkw;

final class zze implements Parcelable.Creator<AccountSignInRequest> {
  @Override
  public AccountSignInRequest createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new AccountSignInRequest(f.i(1), f.p(2, AppDescription.CREATOR), f.b(3), f.b(4), f.p(5, CaptchaSolution.CREATOR),
        f.p(6, AccountCredentials.CREATOR));
  }

  @Override
  public AccountSignInRequest[] newArray(int size) {
    return new AccountSignInRequest[size];
  }
}
