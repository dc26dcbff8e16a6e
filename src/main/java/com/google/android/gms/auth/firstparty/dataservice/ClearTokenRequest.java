/*
 * Carries a token string for a clear-token call, along with a version. writeToParcel passes both
 * to zzbky.zza under numbers 1 and 2.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class ClearTokenRequest extends zzbkv {
    public static final Parcelable.Creator<ClearTokenRequest> CREATOR = new zzj();
    private final int versionCode;
    private String token;

    public ClearTokenRequest() {
        // A request built here has version 1 and a null token until one is set.
        this.versionCode = 1;
    }

    ClearTokenRequest(int versionCode, String token) {
        this.versionCode = versionCode;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = zzbky.zza(p);
        zzbky.zza(p, 1, this.versionCode);
        zzbky.zza(p, 2, this.token, false);
        zzbky.zza(p, start);
    }

}
