// Stands in for the onboarding task library's handler of the result of a node a task launched (not
// served): the launched node's result goes to the task's result handler, its failure to the
// task's fallback.
package unnamed;

import android.os.PersistableBundle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class TaskResultRegistration implements ResultRegistration {
  public final BaseTask task;
  public final ResultMode mode;
  public final ObjectConverter resultDecoder;
  public final BundleEntryFormatter argumentEncoder;
  public final Timeout timeout;
  public final CodeMapper inputMapper;
  private final SuspendResultAdapter resultHandler;
  private final Function1 fallback;
  public final String key;

  public TaskResultRegistration(BaseTask task, ResultMode mode, ObjectConverter resultDecoder,
      BundleEntryFormatter argumentEncoder, Timeout timeout, CodeMapper inputMapper,
      SuspendResultAdapter resultHandler, Function1 fallback, String key) {
    this.task = task;
    this.mode = mode;
    this.resultDecoder = resultDecoder;
    this.argumentEncoder = argumentEncoder;
    this.timeout = timeout;
    this.inputMapper = inputMapper;
    this.resultHandler = resultHandler;
    this.fallback = fallback;
    this.key = key;
  }

  @Override
  public Object deliver(PersistableBundle result) {
    try {
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
          result == null
              ? fallback.invoke(continuation)
              : resultHandler.invoke(mode, resultDecoder.convert(result), continuation));
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }
}
