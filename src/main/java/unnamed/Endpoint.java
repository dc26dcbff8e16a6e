package unnamed;

import androidx.lifecycle.LifecycleService;
import io.grpc.internal.ObjectPool;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What an endpoint service serves through: the service that owns the server's lifecycle, the
 * receiver that is handed the server's binder, and the executors. Without an executor pool the
 * server takes gRPC's default one.
 */
public final class Endpoint {
  public final LifecycleService lifecycleOwner;
  public final BinderReceiver binderReceiver = new BinderReceiver();
  public final ScheduledExecutorService scheduledExecutor;
  public ObjectPool<? extends Executor> executorPool;

  public Endpoint(LifecycleService lifecycleOwner, ScheduledExecutorService scheduledExecutor) {
    this.lifecycleOwner = lifecycleOwner;
    this.scheduledExecutor = scheduledExecutor;
  }
}
