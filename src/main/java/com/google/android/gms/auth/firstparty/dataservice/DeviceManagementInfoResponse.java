/*
 * Reports a package name and whether it is installed, as a device-management answer. writeToParcel
 * passes the version, name and boolean under numbers 1 to 3.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class DeviceManagementInfoResponse extends zzbkv {
    public static final Parcelable.Creator<DeviceManagementInfoResponse> CREATOR = new zzm();
    private final int versionCode;
    public final String packageName;
    public final boolean isInstalled;

    DeviceManagementInfoResponse(int versionCode, String packageName, boolean isInstalled) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.isInstalled = isInstalled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        zzbky.zza(dest, 2, this.packageName, false);
        // The boolean goes through the same zzbky.zza name as the strings, with no null flag.
        zzbky.zza(dest, 3, this.isInstalled);
        zzbky.zza(dest, start);
    }

}
