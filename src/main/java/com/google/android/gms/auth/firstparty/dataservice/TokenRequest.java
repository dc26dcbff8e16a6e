/*
 * Holds every input of a token request: account name and type, scope, extras bundle, two config
 * objects, consent, app description, captcha solution, several booleans, an int flags field and
 * three id strings. The package-private constructor copies each argument into its field.
 * writeToParcel passes them to zzbky.zza in a fixed numbered order. Consent values are meant to
 * come from the nested enum, stored as their string form.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.auth.firstparty.shared.FACLConfig;
import com.google.android.gms.auth.firstparty.shared.PACLConfig;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class TokenRequest extends zzbkv implements ReflectedParcelable {
    public static final Parcelable.Creator<TokenRequest> CREATOR = new zzbh();
    private String accountName;
    private Bundle extras;
    private FACLConfig faclConfig;
    private PACLConfig paclConfig;
    private String scope;
    private String consent;
    private AppDescription appDescription;
    private boolean forcePrompt;
    private boolean notificationEnabled;
    private boolean requirePin;
    private boolean allowSignIn;
    private String accountType;
    private int flags;
    private CaptchaSolution captchaSolution;
    private final int versionCode;
    private String serviceId;
    private String clientId;
    private String sessionId;

    TokenRequest(int versionCode, String accountName, String scope, Bundle extras, FACLConfig faclConfig, PACLConfig paclConfig, boolean forcePrompt, boolean notificationEnabled, String consent, AppDescription appDescription, CaptchaSolution captchaSolution, boolean requirePin, boolean allowSignIn, String accountType, int flags, String serviceId, String clientId, String sessionId) {
        // The fields first get default values, and each one is then overwritten by its argument
        // below. So the stored value is whatever the caller passed, including null.
        this.extras = new Bundle();
        // Consent is kept as a string, such as "UNKNOWN", from the enum's toString, not as the
        // enum itself.
        this.consent = TokenRequest.Consent.UNKNOWN.toString();
        this.requirePin = false;
        this.allowSignIn = true;
        this.accountType = "com.google";
        this.flags = 0;
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.scope = scope;
        this.extras = extras;
        this.faclConfig = faclConfig;
        this.paclConfig = paclConfig;
        this.forcePrompt = forcePrompt;
        this.notificationEnabled = notificationEnabled;
        this.consent = consent;
        this.appDescription = appDescription;
        this.captchaSolution = captchaSolution;
        this.requirePin = requirePin;
        this.allowSignIn = allowSignIn;
        this.accountType = accountType;
        this.flags = flags;
        this.serviceId = serviceId;
        this.clientId = clientId;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        // The numbers skip 12 (11 is followed by 13), so each later field keeps its own number.
        zzbky.zza(dest, 1, this.versionCode);
        zzbky.zza(dest, 2, this.accountName, false);
        zzbky.zza(dest, 3, this.scope, false);
        zzbky.zza(dest, 4, this.extras, false);
        // Here flags means the method parameter, which shadows the field; it is forwarded with
        // each nested object.
        zzbky.zza(dest, 5, this.faclConfig, flags, false);
        zzbky.zza(dest, 6, this.paclConfig, flags, false);
        zzbky.zza(dest, 7, this.forcePrompt);
        zzbky.zza(dest, 8, this.notificationEnabled);
        zzbky.zza(dest, 9, this.consent, false);
        zzbky.zza(dest, 10, this.appDescription, flags, false);
        zzbky.zza(dest, 11, this.captchaSolution, flags, false);
        zzbky.zza(dest, 13, this.requirePin);
        zzbky.zza(dest, 14, this.allowSignIn);
        zzbky.zza(dest, 15, this.accountType, false);
        // this.flags is the request's own field, written as number 16, not the flags parameter
        // passed in.
        zzbky.zza(dest, 16, this.flags);
        zzbky.zza(dest, 17, this.serviceId, false);
        zzbky.zza(dest, 18, this.clientId, false);
        zzbky.zza(dest, 19, this.sessionId, false);
        zzbky.zza(dest, start);
    }

    /**
     * Holds the allowed consent states; the request stores the chosen one as a string via
     * toString.
     */
    public static enum Consent {
        UNKNOWN,
        GRANTED,
        REJECTED
    }
}
