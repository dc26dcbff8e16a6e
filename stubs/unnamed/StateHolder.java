// Stands in for the onboarding task library's container of one piece of task state (not served).
package unnamed;

public interface StateHolder {}
