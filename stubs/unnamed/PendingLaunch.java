// Stands in for the onboarding task library's launch a task waits on (not served).
package unnamed;

public final class PendingLaunch {
  public final boolean awaitsResult;
  public final LaunchRequest request;

  public PendingLaunch(boolean awaitsResult, LaunchRequest request) {
    this.awaitsResult = awaitsResult;
    this.request = request;
  }
}
