/*
 * Client builder used for Audit.API in AuditClient. Its zza creates a zzasl from the context,
 * looper, client settings and both connection listeners, so each Audit connection is backed by a
 * zzasl, which zzb later casts to.
 */
package com.google.android.gms.audit;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.zzasl;

final class zza extends Api.zza
{
    @Override
    public final Api.Client zza(final Context context, final Looper looper, final ClientSettings clientSettings, final Object o, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new zzasl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
