// Stands in for the onboarding contracts library's task trigger annotation (not served).
package unnamed;

public @interface TaskTrigger {
  TriggerEvent event() default TriggerEvent.FIRST_ACCOUNT_ADDED;

  /** Several events, any of which starts the task. */
  TriggerEvent[] events() default {};

  boolean enabled() default true;
}
