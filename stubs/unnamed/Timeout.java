// Stands in for the onboarding task library's time a task waits for a launched node (not served).
package unnamed;

public final class Timeout {
  public final long millis;

  public Timeout(long millis) {
    this.millis = millis;
  }
}
