/*
 * Builds and starts a gRPC server on a binder transport when the service is created, and hands the
 * server's host binder to clients in onBind. onCreate makes one companion service under a package
 * policy and fills the builder's shared server config with a security policy and an executor pool.
 * It then builds the server through a core builder whose transport factory stores the host binder
 * in the endpoint's binder receiver. After starting the server, it ties shutdown to the lifecycle
 * owner. onBind depends on onCreate having run, because the binder is stored only when the server
 * is built.
 */
package com.google.android.pixel.setupwizard.service.companion;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import io.grpc.CompressorRegistry;
import io.grpc.DecompressorRegistry;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.internal.FixedObjectPool;
import io.grpc.internal.ObjectPool;
import io.grpc.internal.ServerImplBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BinderReceiver;
import unnamed.BinderServer;
import unnamed.BinderServerConfig;
import unnamed.BinderTransportFilter;
import unnamed.CompanionServices;
import unnamed.ComponentAddress;
import unnamed.Endpoint;
import unnamed.EndpointServerBuilder;
import unnamed.EndpointServiceBase;
import unnamed.HostBinder;
import unnamed.PackagePolicy;
import unnamed.ServerPolicy;
import unnamed.ServerShutdownObserver;

public final class CompanionEndpointService
    extends EndpointServiceBase
{
  /**
   * Read through getEndpoint, which reports the field by name if it is null. onCreate takes its
   * binder receiver, lifecycle owner, scheduled executor and executor pool from here.
   */
  public Endpoint endpoint;
  public Context context;
  public Executor backgroundExecutor;

  /**
   * Returns the endpoint that EndpointServiceBase set. If the field was never set,
   * Intrinsics.throwUninitializedPropertyAccessException is called with the field name.
   */
  public final Endpoint getEndpoint()
  {
    Endpoint endpoint = this.endpoint;
    if (endpoint != null)
    {
      return endpoint;
    }
    Intrinsics.throwUninitializedPropertyAccessException("endpoint");
    return null;
  }

  @Override
  public final IBinder onBind(Intent intent)
  {
    // Throws a NullPointerException for a null intent before the base class sees it.
    intent.getClass();
    super.onBind(intent);
    Endpoint companionEndpointService = getEndpoint();
    // The transport factory in onCreate stores this binder; while it is unset, the getClass() call
    // below throws a NullPointerException.
    Object object = companionEndpointService.binderReceiver.binder;
    object.getClass();
    return (IBinder) object;
  }

  @Override
  public final void onCreate()
  {
    super.onCreate();
    Endpoint companionEndpointService = getEndpoint();
    HashMap hashMap = new HashMap();

    // The companion service factory receives this policy with the context and executor, so the
    // policy governs that service.
    PackagePolicy packagePolicy = new PackagePolicy("com.google.android.apps.restore");

    // context and backgroundExecutor must be set (by EndpointServiceBase) before onCreate runs.
    // Each unset field is reported by name.
    Context context = this.context;
    if (context == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      context = null;
    }
    Executor backgroundExecutor = this.backgroundExecutor;
    if (backgroundExecutor == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("backgroundExecutor");
      backgroundExecutor = null;
    }

    Object oemTipsCompanionService = CompanionServices.create(context, packagePolicy, backgroundExecutor);

    // The map holds this single entry, and each value in it is later added to the core builder as
    // a ServerServiceDefinition.
    hashMap.put("com.google.android.apps.restore.onboarding.setupcompanion.oemtipscompanionservice.OemTipsCompanionService",
        oemTipsCompanionService);

    ImmutableMap serviceMap = ImmutableMap.copyOf(hashMap);

    ServerPolicy serverPolicy = ServerPolicy.DEFAULT;

    // The server's address is derived from the endpoint's lifecycle owner, the same owner whose
    // lifecycle later decides shutdown.
    ComponentAddress componentAddress = ComponentAddress.forComponent(companionEndpointService.lifecycleOwner);

    BinderReceiver binderReceiver = companionEndpointService.binderReceiver;

    // serverConfig belongs to this builder and is the same object the transport factory reads, so
    // the policy and executor pool set on it before build() reach the BinderServer.
    EndpointServerBuilder serverBuilder = new EndpointServerBuilder(componentAddress);
    BinderServerConfig serverConfig = serverBuilder.serverConfig;
    serverConfig.securityPolicy = serverPolicy;
    ScheduledExecutorService scheduledExecutorServiceObj = companionEndpointService.scheduledExecutor;
    // The transport server is made when the server is built, from the stream tracer factories
    // that the core builder gathers (census stats and tracing when present, then its own).
    ServerImplBuilder coreBuilder = new ServerImplBuilder((tracerFactories, metricRecorder) -> {
      // The list is copied and wrapped unmodifiable before the config receives it, so the config
      // cannot add to it.
      List unmodifiableTracerFactories = Collections.unmodifiableList(new ArrayList<>(tracerFactories));
      BinderServerConfig factoryConfig = serverBuilder.serverConfig;
      factoryConfig.streamTracerFactories = unmodifiableTracerFactories;

      // Storing the new server's host binder in the endpoint's receiver is what lets onBind return
      // it.
      BinderServer binderServer = new BinderServer(factoryConfig);

      HostBinder hostBinder = binderServer.hostBinder;
      binderReceiver.binder = hostBinder;
      return binderServer;
    });
    for (Object service : serviceMap.values())
    {
      coreBuilder.addService((ServerServiceDefinition) service);
    }
    // requireNonNull throws a NullPointerException when the endpoint has no scheduled executor,
    // before any server is built.
    serverConfig.executorServicePool = new FixedObjectPool<>(Objects.requireNonNull(scheduledExecutorServiceObj));
    ObjectPool<? extends Executor> executorPool = companionEndpointService.executorPool;
    // Keeps the builder's default pool when the endpoint supplies none.
    if (executorPool != null)
    {
      coreBuilder.executor(executorPool.getObject());
    }
    DecompressorRegistry decompressorTable = DecompressorRegistry.emptyInstance();
    coreBuilder.decompressorRegistry(decompressorTable);
    CompressorRegistry compressorTable = CompressorRegistry.getDefaultInstance();
    coreBuilder.compressorRegistry(compressorTable);
    // Marking the builder as built makes it single-use: a second pass throws IllegalStateException
    // with the message shown.
    boolean alreadyBuilt = serverBuilder.built;
    Preconditions.checkState(!alreadyBuilt, "BinderServerBuilder can only be used to build one server instance.");
    serverBuilder.built = true;
    BinderTransportFilter transportFilter = new BinderTransportFilter();
    coreBuilder.addTransportFilter(transportFilter);
    // build() creates the transport server through the factory above, so after this line
    // binderReceiver.binder holds the host binder.
    Server server = coreBuilder.build();

    try
    {
      // Starting rejects a second start and a start after shutdown; it starts the transport and
      // takes an executor from the pool.
      server.start();
    }
    catch (IOException exception)
    {
      // The message names the lifecycle owner's class, and the IOException is kept as the cause of
      // the IllegalStateException.
      String valueOfclass = String.valueOf(String.valueOf(companionEndpointService.lifecycleOwner.getClass()));
      String valueOfString = "Failed to start Server for Endpoint Service ".concat(valueOfclass);
      throw new IllegalStateException(valueOfString, exception);
    }
    Lifecycle lifecycle = companionEndpointService.lifecycleOwner.getLifecycle();
    // If the owner is already destroyed, the server is shut down at once; otherwise the observer
    // added below handles shutdown. The cast assumes the lifecycle is a LifecycleRegistry and
    // throws ClassCastException if it is not.
    if (((LifecycleRegistry) lifecycle).getCurrentState() == Lifecycle.State.DESTROYED)
    {
      server.shutdown();

    }
    else
    {

      ServerShutdownObserver shutdownObserver = new ServerShutdownObserver(server);
      lifecycle.addObserver(shutdownObserver);

    }
  }
}
