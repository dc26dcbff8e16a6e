// Stands in for the onboarding contracts library's partner customization modes of a node's UI (not
// served).
package unnamed;

public enum CustomizationMode {
  CUSTOM_DISABLED
}
