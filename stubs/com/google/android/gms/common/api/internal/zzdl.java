// Stand-in for Play services' task API call (not served here): one call run against an API's
// client, completing the given task.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class zzdl<A extends Api.zzb, TResult> {
  protected abstract void zza(A client, TaskCompletionSource<TResult> source)
      throws RemoteException;

  /** Runs the call; GoogleApi's dispatch reaches it from outside this package. */
  public final void execute(A client, TaskCompletionSource<TResult> source)
      throws RemoteException {
    zza(client, source);
  }
}
