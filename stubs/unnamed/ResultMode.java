// Stands in for the onboarding task library's ways to take a launched node's result (not served).
package unnamed;

public enum ResultMode { DEFAULT }
