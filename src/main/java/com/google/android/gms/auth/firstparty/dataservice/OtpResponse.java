/*
 * Holds a version and a one-time password string. writeToParcel passes them to zzbky.zza under
 * numbers 1 and 2.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class OtpResponse extends zzbkv {
    public static final Parcelable.Creator<OtpResponse> CREATOR = new zzaz();
    private final int versionCode;
    public final String otp;

    OtpResponse(int versionCode, String otp) {
        this.versionCode = versionCode;
        this.otp = otp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        zzbky.zza(dest, 2, this.otp, false);
        zzbky.zza(dest, start);
    }

}
