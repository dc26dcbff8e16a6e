// Stand-in for Play services' task helper (not served here): completes a task from a call's
// status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzdm {
  private zzdm() {}

  /** Gives the task {@code result} when the status is a success, else fails it. */
  public static <TResult> void zza(Status status, TResult result,
      TaskCompletionSource<TResult> source) {
    if (status.isSuccess()) {
      source.setResult(result);
    } else {
      source.setException(new Exception(status.toString()));
    }
  }
}
