// Stand-in for setupcompat's background task service base (the library is not served here). The
// wizard manager binds the service with its action and hands the binder a callback; the service
// then runs its task on its executor and reports the finish to that callback.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.Executor;

public abstract class BackgroundTaskService extends Service {

  /** The wizard manager's side, told once the task has finished. */
  public interface Callback {
    void onTaskFinished(boolean succeed, String message);
  }

  /** The binder the wizard manager gets. */
  public final class TaskBinder extends Binder {
    public void setCallback(Callback callback) {
      BackgroundTaskService.this.callback = callback;
      getExecutor().execute(BackgroundTaskService.this::onStartTask);
    }
  }

  private volatile Callback callback;

  protected abstract String getAction();

  public abstract Executor getExecutor();

  public abstract void onStartTask();

  @Override
  public IBinder onBind(Intent intent) {
    return getAction().equals(intent.getAction()) ? new TaskBinder() : null;
  }

  public void finishTask(boolean succeed, String message) {
    Callback finished = callback;
    if (finished != null) {
      finished.onTaskFinished(succeed, message);
    }
  }
}
