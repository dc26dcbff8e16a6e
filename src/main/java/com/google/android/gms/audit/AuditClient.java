/*
 * Client for logging audit records. Each instance binds to the Audit.API descriptor built in the
 * static block, and logAuditRecords wraps a request in a zzb operation and returns its Task to the
 * caller. createSessionId needs no instance and packs a fresh random UUID into a serialized zzaso
 * message.
 */
package com.google.android.gms.audit;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzasl;
import com.google.android.gms.internal.zzaso;
import com.google.android.gms.internal.zzgju;
import com.google.android.gms.internal.zzgrz;
import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class AuditClient extends GoogleApi
{
    private static final Api.ClientKey<zzasl> zzb;
    private static final Api<?> zzd;
    private static final Api.zza<zzasl, ?> zzc;
    
    AuditClient(final Context context) {
        super(context, AuditClient.zzd, null, GoogleApi.zza.zza);
    }
    
    public Task<Status> logAuditRecords(final LogAuditRecordsRequest logAuditRecordsRequest) {
        // Each call builds a new zzb operation for this request and hands it to the inherited zzb
        // method.
        return this.zzb(new zzb(this, logAuditRecordsRequest));
    }
    
    public static byte[] createSessionId() {
        final zzaso session = new zzaso();
        session.zza = zza();
        return zzgrz.toByteArray(session);
    }
    
    private static zzgju zza() {
        // The 128 random bits are split into two 64-bit halves, most significant in zza and least
        // in zzb, so each call yields a different session id.
        final UUID randomUUID = UUID.randomUUID();
        final zzgju uuidMessage = new zzgju();
        uuidMessage.zza = randomUUID.getMostSignificantBits();
        uuidMessage.zzb = randomUUID.getLeastSignificantBits();
        return uuidMessage;
    }
    
    static {
        // zzd reads zzb and zzc, so both must be assigned before it; moving the Api line up would
        // build it from null fields.
        zzb = new Api.ClientKey<>();
        // Qualified because GoogleApi's nested zza would shadow this package's class.
        zzc = new com.google.android.gms.audit.zza();
        zzd = new Api<Object>("Audit.API", AuditClient.zzc, AuditClient.zzb);
    }
}
