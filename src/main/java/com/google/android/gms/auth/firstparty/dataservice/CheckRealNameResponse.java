/*
 * Holds a version and a real-name string returned by a name check. writeToParcel passes them to
 * zzbky.zza under numbers 1 and 2, wrapped by the opening and closing calls.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class CheckRealNameResponse extends zzbkv {
    public static final Parcelable.Creator<CheckRealNameResponse> CREATOR = new zzi();
    private final int versionCode;
    private String realName;

    CheckRealNameResponse(int versionCode, String realName) {
        this.versionCode = versionCode;
        this.realName = realName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        zzbky.zza(dest, 2, this.realName, false);
        zzbky.zza(dest, start);
    }

}
