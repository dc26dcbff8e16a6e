// Stand-in for Play services' sign-in parcelable PostSignInData (not served here):
// it holds no field that this app reads or sets.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbkw;
import com.google.android.gms.internal.zzbky;

public class PostSignInData extends zzbkv {
  public static final Parcelable.Creator<PostSignInData> CREATOR =
      new zzbkw.Plain<>(PostSignInData::new, PostSignInData[]::new);

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    zzbky.zza(dest, zzbky.zza(dest));
  }
}
