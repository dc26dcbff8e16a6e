// Stands in for the onboarding task library's failure reason given by a name (not served).
package unnamed;

public final class NamedFailureReason implements FailureReason {
  public final String name;

  public NamedFailureReason(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof NamedFailureReason && name.equals(((NamedFailureReason) other).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
