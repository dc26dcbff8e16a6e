// Stands in for the onboarding task library's outcome "start this node" (not served).
package unnamed;

import android.os.PersistableBundle;

public final class LaunchResult extends TaskOutcome {
  public final PendingLaunch launch;

  public LaunchResult(PendingLaunch launch) {
    super(null, null);
    this.launch = launch;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("resultType", "launch");
    bundle.putPersistableBundle("launch", launch.request.toPersistableBundle());
    return bundle;
  }
}
