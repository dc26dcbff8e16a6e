package com.google.android.pixel.setupwizard.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeoutException;

/** Helpers to deal with completable future tasks. */
public class CompletableFutures {

  private static final Logger LOG = new Logger(CompletableFutures.class);

  private static final Handler MAIN_THREAD_HANDLER = new Handler(Looper.getMainLooper());

  /** Returns an executor on main thread. */
  public static Executor mainThreadExecutor() {
    // Tasks run on the main looper in post order. A task rejected by a quitting looper is dropped
    // without error.
    return MAIN_THREAD_HANDLER::post;
  }

  /** Returns an executor on background thread. */
  public static Executor backgroundExecutor() {
    // This is the shared common pool, so long blocking tasks delay its other users.
    return ForkJoinPool.commonPool();
  }

  /** Returns a future that always times out. */
  public static <T> CompletableFuture<T> timeout(long timeoutMillis) {
    // The handler is bound to the main looper, so the timeout fires on the main thread.
    return CompletableFutures.timeout(new Handler(Looper.getMainLooper()), timeoutMillis);
  }

  /** Returns a future that always times out. */
  public static <T> CompletableFuture<T> timeout(Handler handler, long timeoutMillis) {
    CompletableFuture<T> future = new CompletableFuture<>();
    // Nothing here completes the future normally. It fails with TimeoutException after
    // timeoutMillis unless the caller completes it first.
    handler.postDelayed(
        () -> future.completeExceptionally(new TimeoutException()),
        timeoutMillis);
    return future;
  }

  /** Returns a future that always completes exceptionally. */
  public static <T> CompletableFuture<T> completedExceptionally(Throwable throwable) {
    CompletableFuture<T> future = new CompletableFuture<>();
    future.completeExceptionally(throwable);
    return future;
  }

  /** Logs failure if {@code future} completes exceptionally. */
  public static void logFailure(CompletableFuture<?> future) {
    // A null future is ignored.
    if (future == null) {
      return;
    }
    // The stage returned by whenComplete is discarded. The original future's result and failure
    // reach other dependents unchanged.
    future.whenComplete(
        (result, error) -> {
          if (error != null) {
            LOG.e("Future failure", error);
          }
        });
  }
}
