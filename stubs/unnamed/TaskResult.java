// Stands in for the onboarding task library's result of a task: success or failure (not served).
package unnamed;

public abstract class TaskResult {}
