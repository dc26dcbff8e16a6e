// Stand-in for Play services' TokenData (not served here): a token and its data;
// its creator zzn is the project's.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

import java.util.List;

public class TokenData extends zzbkv {
  public static final Parcelable.Creator<TokenData> CREATOR = new zzn();
  private final int versionCode;
  private final String token;
  private final Long longValue;
  private final boolean firstFlag;
  private final boolean secondFlag;
  private final List<String> listValue;

  TokenData(int versionCode, String token, Long longValue, boolean firstFlag,
      boolean secondFlag, List<String> listValue) {
    this.versionCode = versionCode;
    this.token = token;
    this.longValue = longValue;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.listValue = listValue;
  }

  public String getToken() {
    return token;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = zzbky.zza(dest);
    zzbky.zza(dest, 1, versionCode);
    zzbky.zza(dest, 2, token, false);
    zzbky.zza(dest, 3, longValue, false);
    zzbky.zza(dest, 4, firstFlag);
    zzbky.zza(dest, 5, secondFlag);
    zzbky.zzb(dest, 6, listValue, false);
    zzbky.zza(dest, start);
  }

  /** Builds a TokenData from a token alone. */
  public static final class zza {
    private String token;

    public zza zza(String token) {
      this.token = token;
      return this;
    }

    public TokenData zza() {
      return new TokenData(1, token, null, false, false, null);
    }
  }
}
