// Stand-in for Play services' creator of TokenResponse (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AuthzenBeginTxData;
import com.google.android.gms.auth.ResolutionData;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.firstparty.shared.CaptchaChallenge;
import com.google.android.gms.auth.firstparty.shared.ScopeDetail;
import com.google.android.gms.internal.zzbkw;

final class zzbi implements Parcelable.Creator<TokenResponse> {
  @Override
  public TokenResponse createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new TokenResponse(f.i(1), f.s(2), f.s(3), f.s(4), f.s(5), f.s(6), f.s(7), f.s(8), f.s(9), f.b(10),
        f.b(11), f.b(12), f.b(13), f.p(14, CaptchaChallenge.CREATOR), f.list(15, ScopeDetail.CREATOR),
        f.s(16), f.s(17), f.b(19), f.i(20), f.p(21, PostSignInData.CREATOR), f.p(22, Account.CREATOR),
        f.s(26), f.p(27, TokenData.CREATOR), f.bundle(28), f.s(29), f.p(30, ResolutionData.CREATOR),
        f.p(31, AuthzenBeginTxData.CREATOR));
  }

  @Override
  public TokenResponse[] newArray(int size) {
    return new TokenResponse[size];
  }
}
