// Stand-in for the onboarding contracts library's UI description of a node (library not served
// here).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UiConfig {
  UiType type();

  CustomizationMode[] customization() default {};
}
