// Stands in for the onboarding task library's adapter of a task's suspending result handler (not
// served).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class SuspendResultAdapter {
  private final Function3 handler;

  public SuspendResultAdapter(Function3 handler, Object unused, int unused2) {
    this.handler = handler;
  }

  public Object invoke(ResultMode mode, Object data, Continuation continuation) {
    return handler.invoke(mode, data, continuation);
  }
}
