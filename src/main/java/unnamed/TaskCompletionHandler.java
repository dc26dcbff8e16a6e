package unnamed;

import android.content.Context;

import com.google.android.pixel.setupwizard.service.SuwBackgroundTaskService;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.pixel.setupwizard.util.SharedPrefs;

import java.util.function.BiConsumer;

/**
 * The end of the email opt-in prefetch: stores the fetched state and reports the task's finish.
 * (Case 2 of ResultConsumer, whose other cases belong to another version of the screens.)
 */
public final class TaskCompletionHandler implements BiConsumer<String, Throwable> {
  public final SuwBackgroundTaskService delegate;

  public TaskCompletionHandler(SuwBackgroundTaskService delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void accept(String state, Throwable ex) {
        if (ex == null) {
          Logger logger = SuwBackgroundTaskService.logger;
          String tmp = String.valueOf(state);
          logger.i("Task getOptInState finished, state=".concat(tmp));
          // A null or empty state is not stored, yet the callback still reports success.
          if (state != null && !state.isEmpty()) {
            SharedPrefs.get((Context)delegate).edit().putString("email_opt_in_prefetch", state).apply();
          }
          delegate.finishTask(true, "Task getOptInState finished.");
        } else {
          SuwBackgroundTaskService.logger.i("Task getOptInState finished with exception:" + ex.getMessage());
          delegate.finishTask(false, "Task getOptInState finished with exception.");
        }
  }
}
