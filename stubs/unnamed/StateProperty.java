// Stands in for the Kotlin property reference a task names its state by (kotlin-reflect is not
// served).
package unnamed;

public interface StateProperty {
  String getName();
}
