/*
 * Parcelable creator for AccountChangeEvent. createFromParcel walks field headers until the end
 * position from zzbkw.zza, keyed by the low 16 bits of each header. Ids 1, 4 and 5 read ints, 2
 * reads a long, 3 and 6 read strings, and unknown ids go to zzbkw.zzb. After zzbkw.zzae is called
 * with the end position, the six values go to the constructor in id order.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

public final class zza implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        return new AccountChangeEvent[size];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = zzbkw.zza(parcel);
        // A field missing from the parcel stays 0, 0L or null here, and the constructor receives
        // that default.
        int field1 = 0;
        long field2 = 0L;
        String field3 = null;
        int field4 = 0;
        int field5 = 0;
        String field6 = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1: {
                    field1 = zzbkw.zzg(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = zzbkw.zzi(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = zzbkw.zzq(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = zzbkw.zzg(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = zzbkw.zzg(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = zzbkw.zzq(parcel, header);
                    continue;
                }
                default: {
                    zzbkw.zzb(parcel, header);
                    continue;
                }
            }
        }
        zzbkw.zzae(parcel, end);
        return new AccountChangeEvent(field1, field2, field3, field4, field5, field6);
    }
}
