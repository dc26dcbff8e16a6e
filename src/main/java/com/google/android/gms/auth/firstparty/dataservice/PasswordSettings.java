/*
 * Holds a password status string and a recovery URL string. writeToParcel passes the version,
 * status and URL under numbers 1, 2 and 3, wrapped by the opening and closing calls.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class PasswordSettings extends zzbkv {
    public static final Parcelable.Creator<PasswordSettings> CREATOR = new zzbc();
    private final int versionCode;
    public final String status;
    /**
     * Kept as a plain string; the constructor does not parse or check it.
     */
    public final String recoveryUrl;

    PasswordSettings(int versionCode, String status, String recoveryUrl) {
        this.versionCode = versionCode;
        this.status = status;
        this.recoveryUrl = recoveryUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        zzbky.zza(dest, 2, this.status, false);
        zzbky.zza(dest, 3, this.recoveryUrl, false);
        zzbky.zza(dest, start);
    }

}
