package unnamed;

import java.util.concurrent.CompletableFuture;

/** Callback that completes a future with the result of an asynchronous task. */
public final class TaskCompletionCallback implements TapAndPayCallback {
  public final CompletableFuture future;

  public TaskCompletionCallback(CompletableFuture future) {
    this.future = future;
  }

  @Override
  public final void onComplete(AsyncResult result) {
    CompletableFuture completionSource = future;
    // Success completes the future with the result value. Failure completes it exceptionally with
    // the reported exception.
    if (result.isSuccessful()) {
      completionSource.complete(result.getResult());
    } else {
      completionSource.completeExceptionally(result.getException());
    }
  }
}
