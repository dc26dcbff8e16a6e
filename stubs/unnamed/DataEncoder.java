// Stands in for the onboarding task library's encoder of task state (not served).
package unnamed;

import android.os.PersistableBundle;

public interface DataEncoder {
  PersistableBundle encode(Object value);

  BundleEncoder createConverter();
}
