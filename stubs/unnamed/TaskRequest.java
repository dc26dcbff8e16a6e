// Stands in for the onboarding task library's request to run a task (not served).
package unnamed;

import android.content.ComponentName;
import android.os.PersistableBundle;
import java.time.Duration;

public final class TaskRequest {
  public final PersistableBundle extras;
  public final TaskContract contract;
  public final IntentData serviceIntent;
  public final int targetUserId;
  public final ComponentName targetComponent;
  public final Duration timeout;

  public TaskRequest(PersistableBundle extras, TaskContract contract, IntentData serviceIntent, int targetUserId,
      ComponentName targetComponent, Duration timeout) {
    this.extras = extras;
    this.contract = contract;
    this.serviceIntent = serviceIntent;
    this.targetUserId = targetUserId;
    this.targetComponent = targetComponent;
    this.timeout = timeout;
  }
}
