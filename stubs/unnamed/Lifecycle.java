// Stands in for androidx.lifecycle's Lifecycle (androidx is not served): its state, and the slot of
// the coroutine scope tied to it.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle {
  public final AtomicReference<Object> scopeSlot = new AtomicReference<>();

  public abstract LifecycleState getCurrentState();
}
