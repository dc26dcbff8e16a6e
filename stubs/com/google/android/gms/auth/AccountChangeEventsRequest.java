// Stand-in for Play services' AccountChangeEventsRequest (not served here): a request for events;
// its creator zzb is the project's.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

/**
 * Unlike Play services' class, this stub has no public constructor, getters or setters.
 */
public class AccountChangeEventsRequest extends zzbkv {
  public static final Parcelable.Creator<AccountChangeEventsRequest> CREATOR = new zzb();
  private final int versionCode;
  private final int field2;
  private final String field3;
  private final Account account;

  AccountChangeEventsRequest(int versionCode, int field2, String field3, Account account) {
    this.versionCode = versionCode;
    this.field2 = field2;
    this.field3 = field3;
    this.account = account;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = zzbky.zza(dest);
    zzbky.zza(dest, 1, versionCode);
    zzbky.zza(dest, 2, field2);
    zzbky.zza(dest, 3, field3, false);
    zzbky.zza(dest, 4, account, flags, false);
    zzbky.zza(dest, start);
  }
}
