/*
 * Carries a sign-in request across a Parcel: an app description, sign-up and secondary flags, an
 * optional captcha solution and the account credentials. The full constructor fills every field,
 * while the no-argument one sets only version 1 and leaves the objects null and both flags false.
 * writeToParcel writes the six values under ids 1 to 6 in field order.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class AccountSignInRequest extends zzbkv {
    public static final Parcelable.Creator<AccountSignInRequest> CREATOR = new zze();
    private final int versionCode;
    private AppDescription appDescription;
    private boolean isSignUp;
    private boolean isSecondary;
    private CaptchaSolution captchaSolution;
    private AccountCredentials accountCredentials;

    AccountSignInRequest(final int versionCode,
                         final AppDescription appDescription,
                         final boolean isSignUp,
                         final boolean isSecondary,
                         final CaptchaSolution captchaSolution,
                         final AccountCredentials accountCredentials) {
        this.versionCode = versionCode;
        this.appDescription = appDescription;
        this.isSignUp = isSignUp;
        this.isSecondary = isSecondary;
        this.captchaSolution = captchaSolution;
        this.accountCredentials = accountCredentials;
    }

    public AccountSignInRequest() {
        this.versionCode = 1;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The int from this first call is kept and passed to the closing call, so every field
        // write must sit between the two; the nested Parcelable writes at ids 2, 5 and 6 pass
        // flags through.
        final int dataPosition = zzbky.zza(parcel);
        zzbky.zza(parcel, 1, this.versionCode);
        zzbky.zza(parcel, 2, this.appDescription, flags,
                false);
        // Booleans are written straight from the fields, so a request built with the no-argument
        // constructor sends false for ids 3 and 4.
        zzbky.zza(parcel, 3, this.isSignUp);
        zzbky.zza(parcel, 4, this.isSecondary);
        zzbky.zza(parcel, 5, this.captchaSolution, flags,
                false);
        zzbky.zza(parcel, 6, this.accountCredentials,
                flags, false);
        zzbky.zza(parcel, dataPosition);
    }
}
