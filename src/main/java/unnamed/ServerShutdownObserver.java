package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.grpc.Server;

/** Shuts an endpoint's server down when the service that owns it is destroyed. */
public final class ServerShutdownObserver implements DefaultLifecycleObserver {
  private final Server server;

  public ServerShutdownObserver(Server server) {
    this.server = server;
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    server.shutdown();
  }
}
