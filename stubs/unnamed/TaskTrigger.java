// Stands in for the onboarding contracts library's task trigger annotation (not served).
package unnamed;

public @interface TaskTrigger {
  TriggerEvent event();
}
