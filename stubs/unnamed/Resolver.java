// Stands in for the onboarding task library's resolver of a task's result from its input (not
// served).
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resolver {
  Object resolve(Object intentData);

  Object toOutcome(IntentData intentData);

  Object perform(IntentData intentData, Continuation continuation);
}
