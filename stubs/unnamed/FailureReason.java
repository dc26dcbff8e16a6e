// Stands in for the onboarding task library's reason of a failed task (not served).
package unnamed;

public interface FailureReason {}
