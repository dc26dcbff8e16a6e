// Stands in for the onboarding task library's environment of a running task (not served): the
// context of the service that runs it.
package unnamed;

import android.content.Context;

public final class TaskEnvironment {
  public final Context context;

  public TaskEnvironment(Context context) {
    this.context = context;
  }
}
