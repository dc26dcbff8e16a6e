/*
 * Parcelable holding a version code, a resolution string, a resolution code, a message and an
 * array of zze entries, written under ids 1 to 5.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

import java.util.Arrays;

public class ResolutionData extends zzbkv implements ReflectedParcelable
{
    public static final Parcelable.Creator<ResolutionData> CREATOR;
    private final int zza;
    private final String zzb;
    private final int zzc;
    private final String zzd;
    private final zze[] zze;
    
    ResolutionData(final int versionCode, final String resolution, final int resolutionCode, final String message, final zze[] steps) {
        this.zza = versionCode;
        this.zzb = resolution;
        this.zzc = resolutionCode;
        this.zzd = message;
        this.zze = steps;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ResolutionData)) {
            return false;
        }
        final ResolutionData resolutionData = (ResolutionData)o;
        return TextUtils.equals(this.zzb, resolutionData.zzb) && this.zzc == resolutionData.zzc && TextUtils.equals(this.zzd, resolutionData.zzd) && Arrays.equals(this.zze, resolutionData.zze);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, with the array reduced to its content
        // hash, so equal objects hash alike.
        return Arrays.hashCode(new Object[] { this.zzb, this.zzc, this.zzd, Arrays.hashCode(this.zze) });
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        final int headerPosition = zzbky.zza(parcel);
        zzbky.zza(parcel, 1, this.zza);
        zzbky.zza(parcel, 2, this.zzb, false);
        zzbky.zza(parcel, 3, this.zzc);
        zzbky.zza(parcel, 4, this.zzd, false);
        // The entries are written with the flags this method received.
        zzbky.zza(parcel, 5, this.zze, flags, false);
        zzbky.zza(parcel, headerPosition);
    }
    
    static {
        CREATOR = new zzm();
    }
}
