// Stands in for the onboarding library's settings of a timed background launch (not served).
package unnamed;

import android.os.PersistableBundle;

public interface RequestConfig {
  PersistableBundle requestId();

  String timestamp();

  int userId();

  String packageName();
}
