/*
 * Rebuilds TokenData objects from a Parcel and makes TokenData arrays of a given size. The parcel
 * is read as a run of headed fields until the position from zzbkw.zza is reached. Each header's id
 * picks which constructor argument its value fills. Ids other than one to six go to zzbkw.zzb.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

import java.util.ArrayList;

public final class zzn implements Parcelable.Creator {

    public zzn() {
        super();
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads fields only while the data position is below this value.
        int end = zzbkw.zza(parcel);
        int intValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        String stringValue = null;
        // This stays null, and is passed as null, when no field with id 3 appears.
        Long longValue = null;
        ArrayList listValue = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch(0xFFFF & header) {
                case 1: {
                    intValue = zzbkw.zzg(parcel, header);
                    break;
                }
                case 2: {
                    stringValue = zzbkw.zzq(parcel, header);
                    break;
                }
                case 3: {
                    longValue = zzbkw.zzj(parcel, header);
                    break;
                }
                case 4: {
                    firstFlag = zzbkw.zzc(parcel, header);
                    break;
                }
                case 5: {
                    secondFlag = zzbkw.zzc(parcel, header);
                    break;
                }
                case 6: {
                    listValue = zzbkw.zzac(parcel, header);
                    break;
                }
                // Fields with other ids are handed to zzbkw.zzb and not stored.
                default: {
                    zzbkw.zzb(parcel, header);
                    break;
                }
            }
        }

        // This runs once the loop ends and before the TokenData is built.
        zzbkw.zzae(parcel, end);
        return new TokenData(intValue, stringValue, longValue, firstFlag, secondFlag, listValue);
    }

}
