// Stand-in for Play services' creator of TokenRequest (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.auth.firstparty.shared.FACLConfig;
import com.google.android.gms.auth.firstparty.shared.PACLConfig;
import com.google.android.gms.internal.zzbkw;

final class zzbh implements Parcelable.Creator<TokenRequest> {
  @Override
  public TokenRequest createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new TokenRequest(f.i(1), f.s(2), f.s(3), f.bundle(4), f.p(5, FACLConfig.CREATOR),
        f.p(6, PACLConfig.CREATOR), f.b(7), f.b(8), f.s(9), f.p(10, AppDescription.CREATOR),
        f.p(11, CaptchaSolution.CREATOR), f.b(13), f.b(14), f.s(15), f.i(16), f.s(17), f.s(18), f.s(19));
  }

  @Override
  public TokenRequest[] newArray(int size) {
    return new TokenRequest[size];
  }
}
