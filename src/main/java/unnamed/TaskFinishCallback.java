package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Reports the end of the shared sync as the finish of the service's task. */
public final class TaskFinishCallback implements FutureCallback<Object> {
  private final BackgroundTaskService service;

  public TaskFinishCallback(BackgroundTaskService service) {
    this.service = service;
  }

  @Override
  public void onSuccess(Object result) {
    service.finishTask(true, "Sync phenotype task finished");
  }

  @Override
  public void onFailure(Throwable t) {
    service.finishTask(false, "Sync phenotype task failed: " + t.getMessage());
  }
}
