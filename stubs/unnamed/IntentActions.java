// Stands in for the onboarding task library's kinds of binding target (not served).
package unnamed;

public enum IntentActions { SERVICE, DEFAULT }
