// Stands in for the onboarding task library's base of a task manager service (not served): the
// service that clients bind with action com.android.onboarding.task.RUN_ONBOARDING_TASK.
package unnamed;

import android.app.Service;

public abstract class TaskManagerServiceBase extends Service {}
