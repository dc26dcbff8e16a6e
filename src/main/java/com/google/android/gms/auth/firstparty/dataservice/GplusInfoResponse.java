/*
 * Carries profile information for one person across a Parcel: whether a profile exists, display,
 * given and family names, public and verified flags, photo and profile URLs and an email. The
 * package-private constructor is the only one, so each instance gets its ten values there.
 * writeToParcel then writes them under ids 1 to 10 in field order, with no nested Parcelables and
 * so no use of flags.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class GplusInfoResponse extends zzbkv {
    public static final Parcelable.Creator<GplusInfoResponse> CREATOR = new zzav();
    private final int versionCode;
    private boolean hasProfile;
    private String displayName;
    private String givenName;
    private String familyName;
    private boolean isPublic;
    private boolean isVerified;
    private String photoUrl;
    private String profileUrl;
    private String email;

    GplusInfoResponse(final int versionCode, final boolean hasProfile, final String displayName, final String givenName,
                      final String familyName, final boolean isPublic, final boolean isVerified, final String photoUrl,
                      final String profileUrl, final String email) {
        this.versionCode = versionCode;
        this.hasProfile = hasProfile;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.isPublic = isPublic;
        this.isVerified = isVerified;
        this.photoUrl = photoUrl;
        this.profileUrl = profileUrl;
        this.email = email;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The int returned here opens the field block and is passed back after id 10 to close it.
        final int dataPosition = zzbky.zza(parcel);
        zzbky.zza(parcel, 1, this.versionCode);
        // Booleans and strings alternate by id: 2, 6 and 7 are flags, and every other id after the
        // version is a string that nothing here checks for null.
        zzbky.zza(parcel, 2, this.hasProfile);
        zzbky.zza(parcel, 3, this.displayName, false);
        zzbky.zza(parcel, 4, this.givenName, false);
        zzbky.zza(parcel, 5, this.familyName, false);
        zzbky.zza(parcel, 6, this.isPublic);
        zzbky.zza(parcel, 7, this.isVerified);
        zzbky.zza(parcel, 8, this.photoUrl, false);
        zzbky.zza(parcel, 9, this.profileUrl, false);
        zzbky.zza(parcel, 10, this.email, false);
        zzbky.zza(parcel, dataPosition);
    }
}
