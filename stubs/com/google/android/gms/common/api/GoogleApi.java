// Stand-in for Play services' GoogleApi (not served here): builds the API's client and runs each
// call against it at once; there is no Play services connection to wait for here.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.zzdl;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleApi<O> {
  private final Context context;
  private final Api<O> api;
  private final O options;

  public GoogleApi(Context context, Api<O> api, O options, zza settings) {
    this.context = context.getApplicationContext();
    this.api = api;
    this.options = options;
  }

  /** Runs {@code call} against a new client of the API; the task holds its outcome. */
  @SuppressWarnings("unchecked")
  protected <A extends Api.zzb, TResult> Task<TResult> zzb(zzdl<A, TResult> call) {
    TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
    Api.zza<?, O> builder = (Api.zza<?, O>) api.getClientBuilder();
    A client = (A) builder.zza(context, Looper.getMainLooper(), new ClientSettings(), options,
        null, null);
    try {
      call.execute(client, source);
    } catch (RemoteException e) {
      source.setException(e);
    }
    return source.getTask();
  }

  /** The settings an API's calls run with. */
  public static final class zza {
    public static final zza zza = new zza();
  }
}
