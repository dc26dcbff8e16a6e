// Stands in for the onboarding contracts library's annotation of a node that reads the results of
// precalculation tasks (not served).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PrecalculatedData {
  PrecalculatedEntry[] value();
}
