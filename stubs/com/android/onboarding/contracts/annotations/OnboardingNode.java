// Stand-in for the onboarding contracts library's node annotation (library not served here): the
// node's name, the component that runs it and its UI, under the member names the nodes use; for a
// task node also the interrupts it accepts (d) and how long it may run.
package com.android.onboarding.contracts.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.UiConfig;
import unnamed.UiFailure;
import unnamed.UiTheme;
import unnamed.UiType;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OnboardingNode {
  /** The node's name. */
  String h();

  /** The component that runs the node ("package/subcomponent"). */
  String g();

  /** The node's UI. */
  UiConfig e() default @UiConfig(type = UiType.INVISIBLE);

  /** Flags of the node. */
  int a() default 0;

  /** The interrupts a task node accepts. */
  UiFailure d() default @UiFailure;

  UiTheme f() default UiTheme.LIGHT;

  /** Seconds a task of the node may run. */
  int timeoutSeconds() default 60;

  /** A number the other apps' contracts give (60); nothing here reads it. */
  long b() default 0;
}
