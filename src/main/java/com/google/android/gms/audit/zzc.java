/*
 * Callback given to the remote call in zzb. When a Status arrives, onResult passes it as both
 * arguments to zzdm.zza, together with that call's task completion source.
 */
package com.google.android.gms.audit;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.zzdm;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzc extends IStatusCallback.zza
{
    private final TaskCompletionSource zza;
    
    zzc(final zzb operation, final TaskCompletionSource completionSource) {
        this.zza = completionSource;
    }
    
    @Override
    public final void onResult(final Status status) throws RemoteException {
        zzdm.zza(status, status, this.zza);
    }
}
