/*
 * Holds a version and a message string for an account-removal reply. writeToParcel hands them to
 * zzbky.zza under numbers 1 and 2.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class AccountRemovalResponse extends zzbkv {
    public static final Parcelable.Creator<AccountRemovalResponse> CREATOR = new zzd();
    private final int versionCode;
    private final String message;

    AccountRemovalResponse(int versionCode, String message) {
        this.versionCode = versionCode;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        // The message is passed as given; the constructor does not check it, so it may be null.
        zzbky.zza(dest, 2, this.message, false);
        zzbky.zza(dest, start);
    }

}
