/*
 * Carries a request to check a person's first and last name, together with the calling app's
 * description, across a Parcel. The no-argument constructor sets version 1 and leaves the rest
 * null; the full one copies its four arguments, and writeToParcel emits them under ids 1 to 4.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class CheckRealNameRequest extends zzbkv {
    public static final Parcelable.Creator<CheckRealNameRequest> CREATOR = new zzh();
    private final int versionCode;
    private AppDescription appDescription;
    private String firstName;
    private String lastName;

    CheckRealNameRequest(final int versionCode, final AppDescription appDescription, final String firstName, final String lastName) {
        this.versionCode = versionCode;
        this.appDescription = appDescription;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public CheckRealNameRequest() {
        this.versionCode = 1;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The returned int marks where the field block starts and is handed back after id 4, so
        // new fields belong between the two calls.
        final int dataPosition = zzbky.zza(parcel);
        zzbky.zza(parcel, 1, this.versionCode);
        zzbky.zza(parcel, 2, this.appDescription, flags,
                false);
        zzbky.zza(parcel, 3, this.firstName, false);
        zzbky.zza(parcel, 4, this.lastName, false);
        zzbky.zza(parcel, dataPosition);
    }
}
