/*
 * Request carrying the calling app's AppDescription through a Parcel, with the version under id 1
 * and the description under id 2.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

/**
 * A request to get WebSetupConfig
 */
public class WebSetupConfigRequest extends zzbkv {
    public static final Parcelable.Creator<WebSetupConfigRequest> CREATOR =
            new zzbo();
    private final int zza;
    public final AppDescription callingAppDescription;

    WebSetupConfigRequest(int versionCode, AppDescription callingAppDescription) {
        this.zza = versionCode;
        // The description passes through zzau.zza before it is stored. The field is final, so this
        // is its only assignment.
        this.callingAppDescription = com.google.android.gms.common.internal.zzau.zza(callingAppDescription);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int size = zzbky.zza(out);
        zzbky.zza(out, 1, zza);
        zzbky.zza(out, 2, callingAppDescription, flags, false);
        zzbky.zza(out, size);
    }
}
