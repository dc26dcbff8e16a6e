/*
 * Parcelable holder for one public url string, written under id 2 after the version code under id
 * 1.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

/**
 * Web setup configuration holding a URL.
 */
public class WebSetupConfig extends zzbkv {
    public static final Parcelable.Creator<WebSetupConfig> CREATOR = new zzbn();
    private final int zza;
    public final String url;

    /**
     * This package-private constructor is the class's only constructor, so url is fixed once the
     * object exists.
     */
    WebSetupConfig(int versionCode, String url) {
        this.zza = versionCode;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int size = zzbky.zza(out);
        zzbky.zza(out, 1, zza);
        zzbky.zza(out, 2, url, false);
        zzbky.zza(out, size);
    }
}
