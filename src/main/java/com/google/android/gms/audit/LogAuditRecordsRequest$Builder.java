package com.google.android.gms.audit;

import java.util.ArrayList;
import java.util.List;

public final class LogAuditRecordsRequest$Builder {
    private final List zzf;
    private int zza;
    private int zzb;
    private String zzc;
    private byte[] zzd;
    private byte[] zze;

    public LogAuditRecordsRequest$Builder() {
        super();
        this.zzf = new ArrayList();
    }

    public final LogAuditRecordsRequest$Builder setWriteMode(int writeMode) {
        this.zza = writeMode;
        return this;
    }

    public final LogAuditRecordsRequest$Builder setComponentId(int componentId) {
        this.zzb = componentId;
        return this;
    }

    public final LogAuditRecordsRequest$Builder addAuditRecord(byte[] auditRecord) {
        this.zzf.add(auditRecord);
        return this;
    }

    public final LogAuditRecordsRequest$Builder setAuditToken(byte[] auditToken) {
        this.zze = auditToken;
        return this;
    }

    public final LogAuditRecordsRequest build() {
        int writeMode = this.zza;
        // Only modes 1 and 2 pass; the default 0 fails, so setWriteMode is required.
        if((writeMode != 1) && (writeMode != 2)) {
            throw new IllegalStateException("Invalid WriteMode.");
        }

        if(this.zzf.isEmpty()) {
            throw new IllegalStateException("Must specify at least one audit record.");
        }

        // Zero, the default, is rejected, so setComponentId is required.
        if(this.zzb == 0) {
            throw new IllegalStateException("Invalid componentId.");
        }

        // At most one token may be set; setting neither is allowed.
        if((this.zzd != null) && (this.zze != null)) {
            throw new IllegalStateException("Do not set both TraceToken and AuditToken.");
        }

        // Records keep insertion order; the list becomes a new outer array, but each byte[] is
        // shared.
        return new LogAuditRecordsRequest(this.zza, this.zzb, this.zzc, (byte[][])this.zzf.toArray(new byte[0][0]), this.zzd, this.zze);
    }

}
