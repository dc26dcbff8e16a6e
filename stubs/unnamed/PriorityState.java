// Stands in for the onboarding config library's foreground priority state (not served).
package unnamed;

public interface PriorityState {}
