// Stands in for grpc-binder's BinderServer.Builder (not served): the settings a BinderServer is
// built from.
package unnamed;

import io.grpc.ServerStreamTracer;
import io.grpc.internal.ObjectPool;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class BinderServerConfig {
  public ComponentAddress listenAddress;
  public ServerPolicy securityPolicy;
  public ObjectPool<ScheduledExecutorService> executorServicePool;
  public List<? extends ServerStreamTracer.Factory> streamTracerFactories;
}
