// Stand-in for Play services' sign-in parcelable zze (not served here):
// it holds no field that this app reads or sets.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbkw;
import com.google.android.gms.internal.zzbky;

public class zze extends zzbkv {
  public static final Parcelable.Creator<zze> CREATOR =
      new zzbkw.Plain<>(zze::new, zze[]::new);

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    zzbky.zza(dest, zzbky.zza(dest));
  }
}
