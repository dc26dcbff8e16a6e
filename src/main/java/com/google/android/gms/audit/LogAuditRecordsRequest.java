/*
 * Parcelable request carrying one or more audit records, a write mode, a component id, an optional
 * label and at most one of two tokens. Callers fill it through Builder, whose build validates the
 * fields. writeToParcel writes the fields under ids 1 to 6. CREATOR (zzd) reads those ids back
 * through the package-private constructor, which skips the Builder checks.
 */
package com.google.android.gms.audit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

import java.util.ArrayList;
import java.util.List;

public class LogAuditRecordsRequest extends zzbkv
{
    public static final Parcelable.Creator<LogAuditRecordsRequest> CREATOR;
    private final int zza;
    private final int zzb;
    private final String zzc;
    /**
     * One byte array per record, in the order the records were added to the Builder.
     */
    private final byte[][] zzd;
    private final byte[] zze;
    private final byte[] zzf;
    
    LogAuditRecordsRequest(final int writeMode, final int componentId, final String label, final byte[][] auditRecords, final byte[] traceToken, final byte[] auditToken) {
        this.zza = writeMode;
        this.zzb = componentId;
        this.zzc = label;
        this.zzd = auditRecords;
        this.zze = traceToken;
        this.zzf = auditToken;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The position returned by the first zzbky.zza call is passed to the last one, so the six
        // field writes must stay between them. Ids 1 to 6 must match the cases in zzd.
        final int headerPosition = zzbky.zza(parcel);
        zzbky.zza(parcel, 1, this.zza);
        zzbky.zza(parcel, 2, this.zzb);
        zzbky.zza(parcel, 3, this.zzc, false);
        zzbky.zza(parcel, 4, this.zzd, false);
        zzbky.zza(parcel, 5, this.zze, false);
        zzbky.zza(parcel, 6, this.zzf, false);
        zzbky.zza(parcel, headerPosition);
    }
    
    static {
        CREATOR = new zzd();
    }
    
    public static final class Builder
    {
        private int zza;
        private int zzb;
        private String zzc;
        private final List<byte[]> zzf = new ArrayList<>();
        private byte[] zzd;
        private byte[] zze;
        
        public final Builder setWriteMode(final int writeMode) {
            this.zza = writeMode;
            return this;
        }
        
        public final Builder setComponentId(final int componentId) {
            this.zzb = componentId;
            return this;
        }
        
        public final Builder addAuditRecord(final byte[] array) {
            this.zzf.add(array);
            return this;
        }
        
        public final Builder setAuditToken(final byte[] auditToken) {
            this.zze = auditToken;
            return this;
        }
        
        /**
         * Checks run in the order write mode, records, component id, tokens. A fresh Builder with
         * nothing set fails first with Invalid WriteMode, because zza defaults to 0.
         */
        public final LogAuditRecordsRequest build() throws IllegalStateException {
            if (this.zza != 1 && this.zza != 2) {
                throw new IllegalStateException("Invalid WriteMode.");
            }
            if (this.zzf.isEmpty()) {
                throw new IllegalStateException("Must specify at least one audit record.");
            }
            if (this.zzb == 0) {
                throw new IllegalStateException("Invalid componentId.");
            }
            if (this.zzd != null && this.zze != null) {
                throw new IllegalStateException("Do not set both TraceToken and AuditToken.");
            }
            // toArray creates a new outer array, but each record is the same byte array the caller
            // added, so changing it later changes the request.
            return new LogAuditRecordsRequest(this.zza, this.zzb, this.zzc, this.zzf.toArray(new byte[0][]), this.zzd, this.zze);
        }
    }
}
