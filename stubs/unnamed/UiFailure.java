// Stands in for the onboarding contracts library's failure policy of a node (not served): the
// interrupts it accepts.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UiFailure {
  InterruptReason[] type() default {};
}
