// Stand-in for Play services' AccountChangeEventsResponse (not served here): a list of events;
// its creator zzc is the project's.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

import java.util.List;

public class AccountChangeEventsResponse extends zzbkv {
  public static final Parcelable.Creator<AccountChangeEventsResponse> CREATOR = new zzc();
  private final int versionCode;
  private final List<AccountChangeEvent> events;

  AccountChangeEventsResponse(int versionCode, List<AccountChangeEvent> events) {
    this.versionCode = versionCode;
    this.events = events;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = zzbky.zza(dest);
    zzbky.zza(dest, 1, versionCode);
    zzbky.zzc(dest, 2, events, false);
    zzbky.zza(dest, start);
  }
}
