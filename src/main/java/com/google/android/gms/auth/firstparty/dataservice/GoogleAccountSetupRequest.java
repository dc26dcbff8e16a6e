/*
 * Carries the full set of inputs for setting up an account across a Parcel: an extras Bundle,
 * flags for new, secondary and device-owner setups, welcome, terms and captcha switches, name and
 * recovery contact, locale, app description, credentials, a captcha solution, a password and a
 * token. The full constructor copies all eighteen arguments; the no-argument one sets version 1
 * and an empty Bundle and leaves every other field at its default. writeToParcel writes each field
 * once, ids 1 to 18, in declaration order.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class GoogleAccountSetupRequest extends zzbkv {
    public static final Parcelable.Creator<GoogleAccountSetupRequest> CREATOR = new zzat();
    private final int versionCode;
    /**
     * After the no-argument constructor this is the only non-null field; the strings and nested
     * objects stay null and the booleans false.
     */
    private Bundle extras;
    private boolean isNewAccount;
    private boolean skipWelcome;
    private boolean requireDeviceOwner;
    private String firstName;
    private String lastName;
    private String recoveryEmail;
    private String recoveryPhone;
    private boolean enableTos;
    private boolean enableCaptcha;
    private boolean isSecondaryAccount;
    private String locale;
    private AppDescription appDescription;
    private AccountCredentials accountCredentials;
    private CaptchaSolution captchaSolution;
    private String password;
    private String token;

    GoogleAccountSetupRequest(final int versionCode, final Bundle extras, final boolean isNewAccount,
                              final boolean skipWelcome, final boolean requireDeviceOwner, final String firstName,
                              final String lastName, final String recoveryEmail, final String recoveryPhone,
                              final boolean enableTos, final boolean enableCaptcha, final boolean isSecondaryAccount,
                              final String locale, final AppDescription appDescription, final AccountCredentials accountCredentials,
                              final CaptchaSolution captchaSolution, final String password, final String token) {
        this.versionCode = versionCode;
        this.extras = extras;
        this.isNewAccount = isNewAccount;
        this.skipWelcome = skipWelcome;
        this.requireDeviceOwner = requireDeviceOwner;
        this.firstName = firstName;
        this.lastName = lastName;
        this.recoveryEmail = recoveryEmail;
        this.recoveryPhone = recoveryPhone;
        this.enableTos = enableTos;
        this.enableCaptcha = enableCaptcha;
        this.isSecondaryAccount = isSecondaryAccount;
        this.locale = locale;
        this.appDescription = appDescription;
        this.accountCredentials = accountCredentials;
        this.captchaSolution = captchaSolution;
        this.password = password;
        this.token = token;
    }

    public GoogleAccountSetupRequest() {
        this.versionCode = 1;
        // Starting from an empty Bundle rather than null means id 2 carries an empty Bundle for a
        // default-built request.
        this.extras = new Bundle();
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The int from this call opens the field block and is passed back after id 18 to close it,
        // so every field write must stay between the two.
        final int dataPosition = zzbky.zza(parcel);
        zzbky.zza(parcel, 1, this.versionCode);
        zzbky.zza(parcel, 2, this.extras, false);
        zzbky.zza(parcel, 3, this.isNewAccount);
        zzbky.zza(parcel, 4, this.skipWelcome);
        zzbky.zza(parcel, 5, this.requireDeviceOwner);
        zzbky.zza(parcel, 6, this.firstName, false);
        zzbky.zza(parcel, 7, this.lastName, false);
        zzbky.zza(parcel, 8, this.recoveryEmail, false);
        zzbky.zza(parcel, 9, this.recoveryPhone, false);
        // The ids follow field declaration order, 1 to 18 with no gaps, so booleans and strings
        // interleave rather than being grouped by type.
        zzbky.zza(parcel, 10, this.enableTos);
        zzbky.zza(parcel, 11, this.enableCaptcha);
        zzbky.zza(parcel, 12, this.isSecondaryAccount);
        zzbky.zza(parcel, 13, this.locale, false);
        // Ids 14 to 16 are nested Parcelables and get flags passed through; ids 17 and 18,
        // password and token, are plain strings written like the names above.
        zzbky.zza(parcel, 14, this.appDescription, flags,
                false);
        zzbky.zza(parcel, 15, this.accountCredentials,
                flags, false);
        zzbky.zza(parcel, 16, this.captchaSolution, flags,
                false);
        zzbky.zza(parcel, 17, this.password, false);
        zzbky.zza(parcel, 18, this.token, false);
        zzbky.zza(parcel, dataPosition);
    }
}
