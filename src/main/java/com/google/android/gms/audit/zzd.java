/*
 * Parcelable creator for LogAuditRecordsRequest, the inverse of its writeToParcel.
 * createFromParcel reads field headers until the parcel reaches the end position from zzbkw.zza
 * and fills locals by field id. It then calls zzbkw.zzae with that end before building the
 * request.
 */
package com.google.android.gms.audit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

public final class zzd implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int size) {
        return new LogAuditRecordsRequest[size];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = zzbkw.zza(parcel);
        // Fields absent from the parcel keep these defaults, so a parcel without id 1 gives write
        // mode 0, a value build would reject.
        int writeMode = 0;
        int componentId = 0;
        String label = null;
        byte[][] auditRecords = null;
        byte[] traceToken = null;
        byte[] auditToken = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Only the low 16 bits of the header select the field, so a header of 0x00080004
            // selects case 4, the records array. Ids with no case go to zzbkw.zzb.
            switch (0xFFFF & header) {
                case 1: {
                    writeMode = zzbkw.zzg(parcel, header);
                    continue;
                }
                case 2: {
                    componentId = zzbkw.zzg(parcel, header);
                    continue;
                }
                case 3: {
                    label = zzbkw.zzq(parcel, header);
                    continue;
                }
                case 4: {
                    auditRecords = zzbkw.zzu(parcel, header);
                    continue;
                }
                case 5: {
                    traceToken = zzbkw.zzt(parcel, header);
                    continue;
                }
                case 6: {
                    auditToken = zzbkw.zzt(parcel, header);
                    continue;
                }
                default: {
                    zzbkw.zzb(parcel, header);
                    continue;
                }
            }
        }
        zzbkw.zzae(parcel, end);
        return new LogAuditRecordsRequest(writeMode, componentId, label, auditRecords, traceToken, auditToken);
    }
}
