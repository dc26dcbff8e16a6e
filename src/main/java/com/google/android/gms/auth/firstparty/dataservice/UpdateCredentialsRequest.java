/*
 * Wraps AccountCredentials and a CaptchaSolution for a Parcel, writing the version as id 1 and the
 * two objects as ids 2 and 3.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

/**
 * A request carrying account credentials and a captcha solution.
 */
public class UpdateCredentialsRequest extends zzbkv {
    public static final Parcelable.Creator<UpdateCredentialsRequest> CREATOR =
            new zzbj();
    private final int zza;
    private AccountCredentials zzb;
    private CaptchaSolution zzc;

    UpdateCredentialsRequest(int versionCode, AccountCredentials accountCredentials,
        CaptchaSolution captchaSolution) {
        this.zza = versionCode;
        this.zzb = accountCredentials;
        this.zzc = captchaSolution;
    }

    /**
     * The public constructor fixes the version at 1. Both payload fields stay null, since this
     * class offers no setter for them.
     */
    public UpdateCredentialsRequest() {
        zza = 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field writes must sit between this opening call and the closing call that receives its
        // returned int.
        int size = zzbky.zza(out);
        zzbky.zza(out, 1, zza);
        zzbky.zza(out, 2, zzb, flags, false);
        zzbky.zza(out, 3, zzc, flags, false);
        zzbky.zza(out, size);
    }
}
