// Stands in for the onboarding contracts library's link from a node to the task it runs (not served).
package unnamed;

public @interface ExecutesTask {
  Class<?> task();
}
