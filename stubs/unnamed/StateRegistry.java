// Stands in for the onboarding task library's registry of a task's state containers (not served):
// containers are added while the task is created and locked once it runs.
package unnamed;

import android.os.PersistableBundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistry {
  private boolean locked;
  public final Object lockedProvider = (ValueProvider) () -> locked;
  public final Map<String, PersistableState> containers = new LinkedHashMap<>();

  void lock() {
    locked = true;
  }

  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    for (PersistableState state : containers.values()) {
      bundle.putPersistableBundle(state.key, state.toPersistableBundle());
    }
    return bundle;
  }
}
