// Stands in for the onboarding task library's task prepared to run (not served).
package unnamed;

public abstract class PendingTask {}
