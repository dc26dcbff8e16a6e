// Stands in for the onboarding contracts library's precalculated result a node reads (not served):
// the task that computes it and the launch extra it arrives under.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PrecalculatedEntry {
  Class<?> task();

  String key();
}
