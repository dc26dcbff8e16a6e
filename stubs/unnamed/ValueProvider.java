// Stands in for the onboarding task library's read of a value (not served).
package unnamed;

public interface ValueProvider {
  Object value();
}
