package com.google.android.pixel.setupwizard.service.companion;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;

import unnamed.BackgroundExecutor;
import unnamed.BinderReceiver;
import unnamed.BinderServer;
import unnamed.BinderServerConfig;
import unnamed.BinderSupport;
import unnamed.BinderTransportFilter;
import unnamed.CallContext;
import unnamed.CensusSupport;
import unnamed.CompanionServices;
import unnamed.ComponentAddress;
import unnamed.CompressorTable;
import unnamed.DecompressorTable;
import unnamed.Endpoint;
import unnamed.EndpointServerBuilder;
import unnamed.EndpointServiceBase;
import unnamed.ExecutorPool;
import unnamed.HostBinder;
import unnamed.LifecycleHandle;
import unnamed.LifecycleRegistryHandle;
import unnamed.LifecycleState;
import unnamed.PackagePolicy;
import unnamed.ResourcePool;
import unnamed.RuntimeChecks;
import unnamed.ServerContext;
import unnamed.ServerCoreBuilder;
import unnamed.ServerFactory;
import unnamed.ServerInstance;
import unnamed.ServerListener;
import unnamed.ServerPolicy;
import unnamed.ServerShutdownObserver;
import unnamed.ServiceLookup;
import unnamed.ServiceMap;
import unnamed.SetupLogger;
import unnamed.StreamTracerFactory;
import unnamed.WizardUtils;

/**
 * Bound service that builds and starts one binder server in onCreate and returns the server's
 * binder from onBind. The service map holds a single entry, created with a package policy for the
 * restore app.
 */
public final class CompanionEndpointService
    extends EndpointServiceBase
{
  public Endpoint endpoint;
  public Context context;
  public BackgroundExecutor backgroundExecutor;

  /**
   * Returns the injected endpoint. If the field was never set, RuntimeChecks.throwUninitialized is
   * called with the field name.
   */
  public final Endpoint getEndpoint()
  {
    Endpoint endpoint = this.endpoint;
    if (endpoint != null)
    {
      return endpoint;
    }
    RuntimeChecks.throwUninitialized("endpoint");
    return null;
  }

  @Override
  public final IBinder onBind(Intent intent)
  {
    // getClass() acts as a null check: a null intent throws NullPointerException before the
    // superclass sees it.
    intent.getClass();
    super.onBind(intent);
    Endpoint companionEndpointService = getEndpoint();
    // Returns whatever binder the endpoint's receiver holds. The getClass() call below throws
    // NullPointerException if that binder is still null.
    Object object = companionEndpointService.binderReceiver.binder;
    object.getClass();
    return (IBinder) object;
  }

  @Override
  public final void onCreate()
  {
    super.onCreate();
    Endpoint companionEndpointService = getEndpoint();
    // Keys are fully qualified service names. The map is only read through ServiceMap.copyOf, so
    // later changes to it have no effect.
    HashMap hashMap = new HashMap();

    PackagePolicy packagePolicy = new PackagePolicy("com.google.android.apps.restore");

    // context and backgroundExecutor must be injected before onCreate runs. Each unset field is
    // reported by name.
    Context context = this.context;
    if (context == null)
    {
      RuntimeChecks.throwUninitialized("context");
      context = null;
    }
    BackgroundExecutor backgroundExecutor = this.backgroundExecutor;
    if (backgroundExecutor == null)
    {
      RuntimeChecks.throwUninitialized("backgroundExecutor");
      backgroundExecutor = null;
    }

    Object oemTipsCompanionService = CompanionServices.create(context, packagePolicy, backgroundExecutor);

    hashMap.put("com.google.android.apps.restore.onboarding.setupcompanion.oemtipscompanionservice.OemTipsCompanionService",
        oemTipsCompanionService);

    ServiceMap serviceMap = ServiceMap.copyOf(hashMap);


    SetupLogger serverServiceDefinition = new SetupLogger(serviceMap);

    ServerPolicy serverPolicy = ServerPolicy.DEFAULT;

    // Binder support is initialized before the component address is built from the lifecycle
    // owner.
    BinderSupport.ensureInitialized();
    ComponentAddress componentAddress = ComponentAddress.forComponent(companionEndpointService.lifecycleOwner);

    BinderReceiver binderReceiver = companionEndpointService.binderReceiver;

    EndpointServerBuilder serverBuilder = new EndpointServerBuilder(componentAddress, binderReceiver);
    BinderServerConfig serverConfig = serverBuilder.serverConfig;
    serverConfig.serviceRegistry = serverServiceDefinition;
    serverConfig.securityPolicy = serverPolicy;
    ScheduledExecutorService scheduledExecutorServiceObj = companionEndpointService.scheduledExecutor;
    ServerCoreBuilder coreBuilder = serverBuilder.coreBuilder;
    coreBuilder.scheduledExecutorPool = scheduledExecutorServiceObj != null ? new ExecutorPool(scheduledExecutorServiceObj, 1) : ServerCoreBuilder.DEFAULT_SCHEDULED_POOL;
    // The server config's pool always wraps the endpoint's scheduled executor. A null executor
    // throws NullPointerException here and fails onCreate.
    serverConfig.executorServicePool = new ExecutorPool(Objects.requireNonNull(scheduledExecutorServiceObj), 1);
    ResourcePool executorPool = companionEndpointService.executorPool;
    // Falls back to the builder's default pool when the endpoint supplies none.
    coreBuilder.executorPool = executorPool == null ? ServerCoreBuilder.DEFAULT_EXECUTOR_POOL : executorPool;
    DecompressorTable decompressorTable = new DecompressorTable();
    coreBuilder.decompressorTable = decompressorTable;
    CompressorTable compressorTable = CompressorTable.getDefault();
    coreBuilder.compressorTable = compressorTable;
    // The builder is single use. A second build fails this state check, and the flag is set
    // straight after it.
    boolean alreadyBuilt = serverBuilder.built;
    WizardUtils.checkState(!alreadyBuilt, "BinderServerBuilder can only be used to build one server instance.");
    serverBuilder.built = true;
    BinderTransportFilter transportFilter = new BinderTransportFilter();
    coreBuilder.transportFilters.add(transportFilter);
    serverConfig.scheduledExecutorPool = coreBuilder.scheduledExecutorPool;
    List list = coreBuilder.services;
    CallContext callContext = CallContext.current();
    new ServiceLookup(list, callContext);
    ServerFactory serverFactory = coreBuilder.serverFactory;
    Object initialState = ServerInstance.INITIAL_STATE;
    CensusSupport.ensureLoaded();

    // Census stream tracer factories are loaded reflectively and skipped when unavailable.
    ArrayList tracerFactories = new ArrayList<>();
    // The list keeps this order: the stats tracer, then the tracing tracer, then the builder's own
    // factories. A factory that cannot be loaded is logged at FINE and left out.
    if (coreBuilder.statsEnabled)
    {
      StreamTracerFactory statsTracerFactory;
      try
      {
        // The first two flags come from the builder's record settings. The third is always false.
        statsTracerFactory = (StreamTracerFactory) Class.forName("fdl")
            .getDeclaredMethod("getServerStreamTracerFactory", boolean.class, boolean.class, boolean.class)
            .invoke(null, coreBuilder.recordStartedRpcs, coreBuilder.recordFinishedRpcs, false);
      }
      catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
      {
        ServerCoreBuilder.LOGGER.logp(Level.FINE, "io.grpc.internal.ServerImplBuilder", "getTracerFactories",
            "Unable to apply census stats", e);
        statsTracerFactory = null;
      }
      if (statsTracerFactory != null)
      {
        tracerFactories.add(statsTracerFactory);
      }
    }
    if (coreBuilder.tracingEnabled)
    {
      StreamTracerFactory tracingTracerFactory = null;
      try
      {
        tracingTracerFactory = (StreamTracerFactory) Class.forName("fdm")
            .getDeclaredMethod("getServerStreamTracerFactory")
            .invoke(null);
      }
      catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
      {
        ServerCoreBuilder.LOGGER.logp(Level.FINE, "io.grpc.internal.ServerImplBuilder", "getTracerFactories",
            "Unable to apply census stats", e);
      }
      if (tracingTracerFactory != null)
      {
        tracerFactories.add(tracingTracerFactory);
      }
    }
    tracerFactories.addAll(coreBuilder.streamTracerFactories);
    // The list is trimmed and wrapped unmodifiable before the config receives it, so the config
    // cannot add to it.
    tracerFactories.trimToSize();
    List unmodifiableTracerFactories = DesugarCollections.unmodifiableList(tracerFactories);

    Object object = serverFactory.builder;
    Object object1 = serverFactory.receiver;
    BinderServerConfig factoryConfig = ((EndpointServerBuilder) object).serverConfig;
    factoryConfig.streamTracerFactories = unmodifiableTracerFactories;

    BinderServer binderServer = new BinderServer(factoryConfig);

    HostBinder hostBinder = binderServer.hostBinder;
    ((BinderReceiver) object1).binder = hostBinder;

    ServerContext serverContext = ServerContext.ROOT;
    ServerInstance server = new ServerInstance(coreBuilder, binderServer, serverContext);
    try
    {
      // Keeps the IOException path of the server start reachable.
      if (false)
      {
        throw (IOException) null;
      }
      // Starting happens under the server lock. The checks reject a second start and a start after
      // shutdown. started is set last, only after the transport has started and an executor has
      // been taken from the pool.
      synchronized (server.lock)
      {
        WizardUtils.checkState(!server.started, "Already started");
        WizardUtils.checkState(!server.shuttingDown, "Shutting down");
        ServerListener serverListener = new ServerListener(server);
        server.transportServer.start(serverListener);
        Object executor = server.executorPool.getObject();
        executor.getClass();
        server.executor = (Executor) executor;

        server.started = true;
      }
    }
    catch (IOException exception)
    {
      String valueOfclass = String.valueOf(String.valueOf(companionEndpointService.lifecycleOwner.getClass()));
      String valueOfString = "Failed to start Server for Endpoint Service ".concat(valueOfclass);
      throw new IllegalStateException(valueOfString, exception);
    }
    LifecycleHandle lifecycle = companionEndpointService.lifecycleOwner.getLifecycleHandle();
    // If the owner is already DESTROYED, the server is shut down at once. Otherwise a
    // ServerShutdownObserver is registered on the owner's lifecycle.
    if (((LifecycleRegistryHandle) lifecycle).state == LifecycleState.DESTROYED)
    {
      server.shutdown();

    }
    else
    {

      ServerShutdownObserver shutdownObserver = new ServerShutdownObserver(server, 0);
      lifecycle.addObserver(shutdownObserver);

    }
  }
}
