// Stands in for the onboarding contracts library's kinds of task (not served).
package unnamed;

public enum TaskType {
  GENERIC
}
