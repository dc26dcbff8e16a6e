// Stands in for the Kotlin property reference a task names its state by (kotlin-reflect is not
// served): the owner's state, under the owner's name.
package unnamed;

public final class StatePropertyReference implements StateProperty {
  private final Class<?> owner;

  public StatePropertyReference(Class<?> owner) {
    this.owner = owner;
  }

  @Override
  public String getName() {
    return owner.getSimpleName();
  }
}
