// Stand-in for the Play services phenotype client (not served here): the app's declarative
// registrations (its own package), the client and the executor the sync runs its steps on.
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class PhenotypeContext {
  private static PhenotypeContext instance;

  private final Context context;
  public final Map<String, Registration> config = new HashMap<>();
  public final PhenotypeClient client = new PhenotypeClient();

  private PhenotypeContext(Context context) {
    this.context = context;
    config.put(context.getPackageName(), new Registration(false));
  }

  public static synchronized PhenotypeContext get(Context context) {
    Context app = context.getApplicationContext();
    if (instance == null || instance.context != app) {
      instance = new PhenotypeContext(app);
    }
    return instance;
  }

  public Executor getExecutor() {
    return MoreExecutors.directExecutor();
  }
}
