package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeoutException;

/** Helpers for the background tasks' futures. */
public final class TaskUtils {

  /** A future that fails with TimeoutException once the time has passed. */
  public static <T> CompletableFuture<T> timeout(Long millis) {
    CompletableFuture<T> timeout = new CompletableFuture<>();
    new Handler(Looper.getMainLooper())
        .postDelayed(() -> timeout.completeExceptionally(new TimeoutException()), millis);
    return timeout;
  }

  /** Marks a future whose result its own stages handle: nothing waits for it. */
  public static void track(CompletableFuture<?> future) {}
}
