/*
 * Carries a request to check a password for an account across a Parcel: account name, password,
 * token, locale and the calling app's description. The single package-private constructor fills
 * all six fields, and writeToParcel writes them under ids 1 to 6.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class PasswordCheckRequest extends zzbkv {
    public static final Parcelable.Creator<PasswordCheckRequest> CREATOR = new zzba();
    private final int versionCode;
    private String accountName;
    private String password;
    private String token;
    private String locale;
    private AppDescription appDescription;

    PasswordCheckRequest(final int versionCode, final String accountName, final String password,
                         final String token, final String locale, final AppDescription appDescription) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.password = password;
        this.token = token;
        this.locale = locale;
        this.appDescription = appDescription;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The int from this call marks the start of the field block and goes back into the closing
        // call after id 6.
        final int dataPosition = zzbky.zza(parcel);
        zzbky.zza(parcel, 1, this.versionCode);
        zzbky.zza(parcel, 2, this.accountName, false);
        zzbky.zza(parcel, 3, this.password, false);
        zzbky.zza(parcel, 4, this.token, false);
        zzbky.zza(parcel, 5, this.locale, false);
        // The app description is the only nested Parcelable here, so it alone receives flags; the
        // four strings before it are written as they are.
        zzbky.zza(parcel, 6, this.appDescription, flags,
                false);
        zzbky.zza(parcel, dataPosition);
    }
}
