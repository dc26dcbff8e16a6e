/*
 * Lazily builds and caches one service object per holder. getSetupCompatService builds a
 * ServiceConnector from a request handler and a broadcast sender on the application context, then
 * connects it and stores it. initialize instead stores the result of submitting a DispatchRunnable
 * to the config's executor. Each one fills instance only while it is null.
 */
package unnamed;

import android.content.Context;

import j$.util.concurrent.ConcurrentHashMap;

/** Contains and manages lazily initialized services. */
public final class LazyServiceHolder {
  public final Object context;

  public Object instance;

  public LazyServiceHolder() {
    this.instance = null;
    // The no-argument form keeps a map in context, but getSetupCompatService casts context to
    // Context, so it needs the one-argument form built with a Context.
    this.context = new ConcurrentHashMap();
  }

  public LazyServiceHolder(Object obj) {
    this.context = obj;
  }

  public static LazyServiceHolder get(Context context) {
    return (LazyServiceHolder)
        SingletonCache.getOrCreate(context, LazyServiceHolder.class, new ServiceFactory(9));
  }

  public final ServiceConnector getSetupCompatService() {
    if (this.instance == null) {
      Context context = (Context) this.context;
      RequestHandler requestHandler =
          new RequestHandler(new MessageWriter(context, null, null));
      Api clientApi = new Api(requestHandler);

      Context appContext = context.getApplicationContext();
      BroadcastSender broadcastSender = new BroadcastSender(appContext);

      RequestDispatcher distributor = new RequestDispatcher(broadcastSender);
      ServiceConnector gateway = new ServiceConnector(distributor, clientApi);

      gateway.connect();
      this.instance = gateway;
      gateway.connect();
      return gateway;
    } else {
      return (ServiceConnector) this.instance;
    }
  }

  public final synchronized void initialize(ConfigSnapshot config) {
    if (this.instance == null) {
      this.instance =
          FutureUtils.submit(config.executor, new DispatchRunnable(this, 5), config.getName());
    }
  }
}
