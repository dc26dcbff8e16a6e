// Stands in for the onboarding contracts library's link from a node to the task bound to it (not
// served).
package unnamed;

public @interface TaskBinding {
  Class<?> task();
}
