/*
 * Pairs account credentials with a captcha solution for a credential-confirmation call.
 * writeToParcel passes both objects, together with the version, to zzbky.zza under numbers 1 to 3.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class ConfirmCredentialsRequest extends zzbkv {
    public static final Parcelable.Creator<ConfirmCredentialsRequest> CREATOR = new zzl();
    private final int versionCode;
    private AccountCredentials accountCredentials;
    private CaptchaSolution captchaSolution;

    ConfirmCredentialsRequest(int versionCode, AccountCredentials accountCredentials, CaptchaSolution captchaSolution) {
        this.versionCode = versionCode;
        this.accountCredentials = accountCredentials;
        this.captchaSolution = captchaSolution;
    }

    public ConfirmCredentialsRequest() {
        // This constructor sets only the version, 1, leaving credentials and captcha null.
        this.versionCode = 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        // The caller's flags are passed unchanged with each nested object, and both may be null
        // when written.
        zzbky.zza(dest, 2, this.accountCredentials, flags, false);
        zzbky.zza(dest, 3, this.captchaSolution, flags, false);
        zzbky.zza(dest, start);
    }

}
