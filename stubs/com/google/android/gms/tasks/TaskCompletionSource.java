// Stand-in for Play services' TaskCompletionSource (not served here): the side that completes a
// Task.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
  private final TaskImpl task = new TaskImpl();

  public Task<TResult> getTask() {
    return task;
  }

  public void setResult(TResult result) {
    task.complete(result, null);
  }

  public void setException(Exception exception) {
    task.complete(null, exception);
  }

  private final class TaskImpl extends Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    synchronized void complete(TResult result, Exception exception) {
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }
      complete = true;
      this.result = result;
      this.exception = exception;
      for (OnCompleteListener<TResult> listener : listeners) {
        mainHandler.post(() -> listener.onComplete(this));
      }
      listeners.clear();
    }

    @Override
    public synchronized boolean isSuccessful() {
      return complete && exception == null;
    }

    @Override
    public synchronized TResult getResult() {
      // Here a task that is not complete yet gives null, where Play services throws
      // IllegalStateException. A failed task throws IllegalStateException here rather than Play
      // services' RuntimeExecutionException.
      if (exception != null) {
        throw new IllegalStateException(exception);
      }
      return result;
    }

    @Override
    public synchronized Exception getException() {
      return exception;
    }

    @Override
    public synchronized Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
      if (complete) {
        mainHandler.post(() -> listener.onComplete(this));
      } else {
        listeners.add(listener);
      }
      return this;
    }
  }
}
