/*
 * Parcelable creator for AccountChangeEventsRequest. It reads two ints (ids 1 and 2), a string (id
 * 3) and an Account (id 4) from field headers until the end position given by zzbkw.zza. Ids with
 * no case go to zzbkw.zzb, and zzbkw.zzae runs with that end before the request is built.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

public final class zzb implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        return new AccountChangeEventsRequest[size];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = zzbkw.zza(parcel);
        int field1 = 0;
        int field2 = 0;
        String field3 = null;
        Account account = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1: {
                    field1 = zzbkw.zzg(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = zzbkw.zzg(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = zzbkw.zzq(parcel, header);
                    continue;
                }
                case 4: {
                    // The Account is read with the platform's Account.CREATOR; if id 4 is absent
                    // from the parcel it stays null.
                    account = zzbkw.zza(parcel, header, Account.CREATOR);
                    continue;
                }
                default: {
                    zzbkw.zzb(parcel, header);
                    continue;
                }
            }
        }
        zzbkw.zzae(parcel, end);
        return new AccountChangeEventsRequest(field1, field2, field3, account);
    }
}
