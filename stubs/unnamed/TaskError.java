// Stands in for the onboarding task library's error of a task (not served).
package unnamed;

public final class TaskError {}
