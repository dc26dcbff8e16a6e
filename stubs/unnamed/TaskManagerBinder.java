// Stands in for the onboarding task library's task manager binder (not served): the server side of
// a bound task service. A client sends a task's encoded arguments, which name its node
// (com.android.onboarding.task.NODE); the binder runs the task registered for that node and
// answers with the task state: its result under com.android.onboarding.task.RESULT, or its failure
// under ...ERROR and ...FAILURE_REASON. A task that launched a node gets that node's result
// through DELIVER_RESULT under the key its launch request gave.
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.PersistableBundle;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class TaskManagerBinder extends Binder {
  public static final String DESCRIPTOR = "com.android.onboarding.task.ITaskManager";
  public static final int RUN_TASK = FIRST_CALL_TRANSACTION;
  public static final int DELIVER_RESULT = FIRST_CALL_TRANSACTION + 1;
  public static final String RESULT = "com.android.onboarding.task.RESULT";
  public static final String ERROR = "com.android.onboarding.task.ERROR";
  public static final String FAILURE_REASON = "com.android.onboarding.task.FAILURE_REASON";
  /** Failure reasons: no task for the node, the task threw. */
  public static final int NO_SUCH_TASK = 1;
  public static final int TASK_FAILED = 2;

  private final Context context;
  private final Map<String, Supplier<?>> tasks;
  private final Map<String, BaseTask> waiting = new HashMap<>();

  public TaskManagerBinder(Context context, Map<String, Supplier<?>> tasks) {
    this.context = context;
    this.tasks = tasks;
    attachInterface(null, DESCRIPTOR);
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
    if (code != RUN_TASK && code != DELIVER_RESULT) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(DESCRIPTOR);
    PersistableBundle state = code == RUN_TASK
        ? runTask(data.readPersistableBundle())
        : deliver(data.readString(), data.readPersistableBundle());
    reply.writeNoException();
    reply.writePersistableBundle(state);
    return true;
  }

  private PersistableBundle runTask(PersistableBundle args) {
    String node = args.getString(TaskContract.NODE);
    Supplier<?> factory = tasks.get(node);
    if (factory == null) {
      return failure(NO_SUCH_TASK, "No task for node " + node);
    }
    try {
      Object task = factory.get();
      if (task instanceof BaseTask) {
        BaseTask baseTask = (BaseTask) task;
        PersistableBundle result = baseTask.run(context, args);
        for (String key : baseTask.resultHandlers.keySet()) {
          waiting.put(key, baseTask);
        }
        return success(result);
      }
      return success(((BaseTask2<?>) task).run(context, args));
    } catch (RuntimeException e) {
      return failure(TASK_FAILED, String.valueOf(e));
    }
  }

  private PersistableBundle deliver(String key, PersistableBundle result) {
    BaseTask task = waiting.remove(key);
    if (task == null) {
      return failure(NO_SUCH_TASK, "No task waits for " + key);
    }
    try {
      return success(task.deliver(key, result));
    } catch (RuntimeException e) {
      return failure(TASK_FAILED, String.valueOf(e));
    }
  }

  private static PersistableBundle success(PersistableBundle result) {
    PersistableBundle state = new PersistableBundle();
    state.putPersistableBundle(RESULT, result);
    return state;
  }

  private static PersistableBundle failure(int reason, String error) {
    PersistableBundle state = new PersistableBundle();
    state.putString(ERROR, error);
    state.putInt(FAILURE_REASON, reason);
    return state;
  }
}
