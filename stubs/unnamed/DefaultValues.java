// Stands in for a library's empty default values that the merged lambdas name (not served).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DefaultValues {
  public static Map<String, Object> create() {
    return new HashMap<>();
  }
}
