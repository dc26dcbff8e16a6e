// Stand-in for the onboarding contracts library's node annotation (library not served here): the
// node's name, the component that runs it and its UI, under the member names the nodes use.
package com.android.onboarding.contracts.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.UiConfig;
import unnamed.UiTheme;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OnboardingNode {
  /** The node's name. */
  String h();

  /** The component that runs the node. */
  String g();

  /** The node's UI. */
  UiConfig e();

  /** The node's theme. */
  UiTheme f() default UiTheme.LIGHT;
}
