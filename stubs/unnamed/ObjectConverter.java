// Stands in for the onboarding contracts library's value converter (not served).
package unnamed;

public interface ObjectConverter {
  Object convert(Object value);
}
