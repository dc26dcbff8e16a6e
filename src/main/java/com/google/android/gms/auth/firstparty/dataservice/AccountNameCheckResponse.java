/*
 * Carries the result of an account-name check across a Parcel: a version code, an account name, a
 * list of suggestions, a message and a captcha challenge. The package-private constructor fills
 * every field, and writeToParcel writes them back out under ids 1 to 5 in field order.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.CaptchaChallenge;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

import java.util.List;

public class AccountNameCheckResponse extends zzbkv {
    public static final Parcelable.Creator<AccountNameCheckResponse> CREATOR = new zzb();
    private final int versionCode;
    private String accountName;
    private List<String> suggestions;
    private String message;
    private CaptchaChallenge captchaChallenge;

    /**
     * The only constructor; it keeps the suggestions list reference as given and checks no
     * argument for null.
     */
    AccountNameCheckResponse(final int versionCode, final String accountName, final List<String> suggestions,
                             final String message, final CaptchaChallenge captchaChallenge) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.suggestions = suggestions;
        this.message = message;
        this.captchaChallenge = captchaChallenge;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The int returned here is kept and handed to the closing call after the last field, so
        // new fields belong between the two calls under a new id.
        final int dataPosition = zzbky.zza(parcel);
        zzbky.zza(parcel, 1, this.versionCode);
        zzbky.zza(parcel, 2, this.accountName, false);
        zzbky.zzb(parcel, 3, this.suggestions, false);
        zzbky.zza(parcel, 4, this.message, false);
        zzbky.zza(parcel, 5, this.captchaChallenge, flags,
                false);
        zzbky.zza(parcel, dataPosition);
    }
}
