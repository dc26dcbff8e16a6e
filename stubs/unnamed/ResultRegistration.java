// Stands in for the onboarding task library's registered handler of a launched node's result (not
// served).
package unnamed;

import android.os.PersistableBundle;

public interface ResultRegistration {
  /** The task's next outcome from the launched node's result bundle, or null when it failed. */
  Object deliver(PersistableBundle result);
}
