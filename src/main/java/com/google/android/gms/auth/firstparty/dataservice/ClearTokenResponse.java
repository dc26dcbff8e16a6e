/*
 * Holds a version and a token string for a clear-token reply. writeToParcel passes both to
 * zzbky.zza, version under 1 and token under 2.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class ClearTokenResponse extends zzbkv {
    public static final Parcelable.Creator<ClearTokenResponse> CREATOR = new zzk();
    private final int versionCode;
    private final String token;

    ClearTokenResponse(int versionCode, String token) {
        this.versionCode = versionCode;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        zzbky.zza(dest, 2, this.token, false);
        zzbky.zza(dest, start);
    }

}
