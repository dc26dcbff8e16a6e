/*
 * Carries a single account id for a factory-reset policy compliance check. writeToParcel passes
 * the version under number 1 and the id under number 2.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class CheckFactoryResetPolicyComplianceRequest extends zzbkv {
    public static final Parcelable.Creator<CheckFactoryResetPolicyComplianceRequest> CREATOR = new zzf();
    private final int versionCode;
    /**
     * Public and final, so callers read it directly. The constructor does not check it, so it may
     * be null.
     */
    public final String accountId;

    CheckFactoryResetPolicyComplianceRequest(int versionCode, String accountId) {
        this.versionCode = versionCode;
        this.accountId = accountId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        zzbky.zza(dest, 2, this.accountId, false);
        zzbky.zza(dest, start);
    }

}
