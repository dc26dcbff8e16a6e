/*
 * Operation that AuditClient.logAuditRecords queues for one request. When zza runs with the
 * connected client, it wraps the task's completion source in a zzc callback. It then passes the
 * stored request and that callback to the zzasm obtained from the client's zzag.
 */
package com.google.android.gms.audit;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zzdl;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.zzasl;
import com.google.android.gms.internal.zzasm;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzb extends zzdl
{
    private final LogAuditRecordsRequest zza;
    
    zzb(final AuditClient auditClient, final LogAuditRecordsRequest request) {
        this.zza = request;
    }
    
    @Override
    protected final void zza(final Api.zzb apiClient, final TaskCompletionSource taskCompletionSource) throws RemoteException {
        final BaseGmsClient client = (zzasl)apiClient;
        final zzc callback = new zzc(this, taskCompletionSource);
        ((zzasm)client.zzag()).zza(this.zza, callback);
    }
}
