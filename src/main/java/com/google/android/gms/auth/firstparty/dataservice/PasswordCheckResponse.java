/*
 * Carries the answer to a password check across a Parcel as three strings, status, message and
 * token, after a version code. The one constructor sets all four, and writeToParcel writes them
 * under ids 1 to 4 between an opening and a closing call that share the returned position.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class PasswordCheckResponse extends zzbkv {
    public static final Parcelable.Creator<PasswordCheckResponse> CREATOR = new zzbb();
    private final int versionCode;
    private String status;
    private String message;
    private String token;

    /**
     * Each argument is kept as given, with no null checks or defaults, and unlike the request
     * classes there is no no-argument constructor.
     */
    PasswordCheckResponse(final int versionCode, final String status, final String message, final String token) {
        this.versionCode = versionCode;
        this.status = status;
        this.message = message;
        this.token = token;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        final int dataPosition = zzbky.zza(parcel);
        zzbky.zza(parcel, 1, this.versionCode);
        zzbky.zza(parcel, 2, this.status, false);
        zzbky.zza(parcel, 3, this.message, false);
        zzbky.zza(parcel, 4, this.token, false);
        zzbky.zza(parcel, dataPosition);
    }
}
