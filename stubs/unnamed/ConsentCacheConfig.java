// Stands in for Play services' consent (UDC/FACS) client library (not served): what a consent
// cache builds its clients with: the app context and package, the executor, the FACS client. It
// is its own context provider.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class ConsentCacheConfig {
  public final Context context;
  public final String packageName;
  public final ConsentCacheConfig contextProvider = this;
  public final Supplier<Executor> executorProvider;
  public final Object facsClient;

  public ConsentCacheConfig(Context context, String packageName, Supplier<Executor> executorProvider, Object facsClient) {
    this.context = context;
    this.packageName = packageName;
    this.executorProvider = executorProvider;
    this.facsClient = facsClient;
  }
}
