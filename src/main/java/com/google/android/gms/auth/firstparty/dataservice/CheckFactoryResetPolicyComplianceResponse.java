/*
 * Holds the result of a factory-reset policy compliance check as an int status, with a boolean
 * derived from it.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class CheckFactoryResetPolicyComplianceResponse extends zzbkv {
    public static final Parcelable.Creator<CheckFactoryResetPolicyComplianceResponse> CREATOR = new zzg();
    private final int versionCode;
    @Deprecated
    public final boolean isCompliant;
    public final int status;

    CheckFactoryResetPolicyComplianceResponse(int versionCode, int status) {
        this.versionCode = versionCode;
        // True only when status is exactly 1; status 0 or 2 gives false.
        this.isCompliant = status == 1;
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        // Only the version (1) and status (3) are written; isCompliant is not, so its value comes
        // only from status in this constructor.
        zzbky.zza(dest, 3, this.status);
        zzbky.zza(dest, start);
    }

}
