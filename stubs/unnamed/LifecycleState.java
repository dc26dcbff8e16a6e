// Stands in for androidx.lifecycle's Lifecycle.State (androidx is not served).
package unnamed;

public enum LifecycleState {
  DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

  public boolean isAtLeast(LifecycleState state) {
    return compareTo(state) >= 0;
  }
}
