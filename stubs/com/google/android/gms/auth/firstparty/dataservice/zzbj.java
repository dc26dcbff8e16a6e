// Stand-in for Play services' creator of UpdateCredentialsRequest (not served here):
// reads back, by id, the fields that its writeToParcel writes.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.internal.zzbkw;

final class zzbj implements Parcelable.Creator<UpdateCredentialsRequest> {
  @Override
  public UpdateCredentialsRequest createFromParcel(Parcel parcel) {
    zzbkw.Fields f = new zzbkw.Fields(parcel);
    return new UpdateCredentialsRequest(f.i(1), f.p(2, AccountCredentials.CREATOR), f.p(3, CaptchaSolution.CREATOR));
  }

  @Override
  public UpdateCredentialsRequest[] newArray(int size) {
    return new UpdateCredentialsRequest[size];
  }
}
