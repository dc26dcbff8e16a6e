// Stand-in for Play services' AccountChangeEvent (not served here): an event; its
// creator zza is the project's.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

/**
 * Unlike Play services' class, this stub has no getters, equals, hashCode or public constructor.
 */
public class AccountChangeEvent extends zzbkv {
  public static final Parcelable.Creator<AccountChangeEvent> CREATOR = new zza();
  private final int versionCode;
  private final long field2;
  private final String field3;
  private final int field4;
  private final int field5;
  private final String field6;

  AccountChangeEvent(int versionCode, long field2, String field3, int field4, int field5,
      String field6) {
    this.versionCode = versionCode;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = zzbky.zza(dest);
    zzbky.zza(dest, 1, versionCode);
    zzbky.zza(dest, 2, field2);
    zzbky.zza(dest, 3, field3, false);
    zzbky.zza(dest, 4, field4);
    zzbky.zza(dest, 5, field5);
    zzbky.zza(dest, 6, field6, false);
    zzbky.zza(dest, start);
  }
}
