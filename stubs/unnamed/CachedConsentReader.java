// Stands in for Play services' consent (UDC/FACS) client library (not served): the consent
// reader that keeps what it read until the consent cache is updated.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class CachedConsentReader {
  private final ConsentClient reader;
  private final Executor executor;
  private final Map<Integer, Boolean> cache = new ConcurrentHashMap<>();

  public CachedConsentReader(ConsentClient reader, Executor executor, ConsentCacheConfig context) {
    this.reader = reader;
    this.executor = executor;
  }

  public ListenableFuture<Boolean> read(int id) {
    Boolean cached = cache.get(id);
    if (cached != null) {
      return Futures.immediateFuture(cached);
    }
    ListenableFutureTask<Boolean> task = ListenableFutureTask.create(() -> {
      boolean value = Futures.getUnchecked(reader.fetchSetting(id));
      cache.put(id, value);
      return value;
    });
    executor.execute(task);
    return task;
  }

  public void invalidate() {
    cache.clear();
  }
}
