/*
 * Parcelable creator for AccountChangeEventsResponse. It reads an int under id 1 and a list of
 * AccountChangeEvent under id 2 and hands unknown ids to zzbkw.zzb. It then calls zzbkw.zzae with
 * the end from zzbkw.zza.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

import java.util.ArrayList;

public final class zzc implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        return new AccountChangeEventsResponse[size];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = zzbkw.zza(parcel);
        int field1 = 0;
        ArrayList<AccountChangeEvent> events = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1: {
                    field1 = zzbkw.zzg(parcel, header);
                    continue;
                }
                case 2: {
                    // Each list element is built by AccountChangeEvent.CREATOR; if id 2 is absent,
                    // the response is constructed with a null list, not an empty one.
                    events = zzbkw.zzc(parcel, header, AccountChangeEvent.CREATOR);
                    continue;
                }
                default: {
                    zzbkw.zzb(parcel, header);
                    continue;
                }
            }
        }
        zzbkw.zzae(parcel, end);
        return new AccountChangeEventsResponse(field1, events);
    }
}
