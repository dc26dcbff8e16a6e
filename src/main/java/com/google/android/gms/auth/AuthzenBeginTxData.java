/*
 * Parcelable value made of a version code, an int type and a byte array, written under ids 1 to 3.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

import java.util.Arrays;

public class AuthzenBeginTxData extends zzbkv implements ReflectedParcelable
{
    public static final Parcelable.Creator<AuthzenBeginTxData> CREATOR;
    private final int zza;
    private final int zzb;
    private final byte[] zzc;
    
    AuthzenBeginTxData(final int versionCode, final int type, final byte[] data) {
        this.zza = versionCode;
        this.zzb = type;
        this.zzc = data;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof AuthzenBeginTxData)) {
            return false;
        }
        final AuthzenBeginTxData authzenBeginTxData = (AuthzenBeginTxData)o;
        return this.zzb == authzenBeginTxData.zzb && Arrays.equals(this.zzc, authzenBeginTxData.zzc);
    }
    
    @Override
    public int hashCode() {
        // Matches equals by hashing the type with the content hash of the array; a null array
        // contributes 0, as Arrays.hashCode gives for null.
        return Arrays.hashCode(new Object[] { this.zzb, Arrays.hashCode(this.zzc) });
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        final int headerPosition = zzbky.zza(parcel);
        zzbky.zza(parcel, 1, this.zza);
        zzbky.zza(parcel, 2, this.zzb);
        zzbky.zza(parcel, 3, this.zzc, false);
        zzbky.zza(parcel, headerPosition);
    }
    
    static {
        CREATOR = new zzd();
    }
}
