/*
 * Serves a task-manager binder that maps node names to task suppliers, made in onCreate and
 * returned from onBind. onCreate makes the shared dependencies once: an analytics handle, a JSON
 * client, a single-thread executor, a consent cache and a footprints stub. The suppliers capture
 * these, so each supplier call builds a new task over the same shared objects. onDestroy shuts the
 * executor down before the base class tears down.
 */
package com.google.android.pixel.setupwizard.tasks;

import android.content.Intent;
import android.os.IBinder;

import com.google.android.pixel.setupwizard.util.HelperRegistry;

import io.grpc.CallOptions;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CallerInfo;
import unnamed.ConsentCache;
import unnamed.ConsentCacheConfig;
import unnamed.ConsentStringsFetcher;
import unnamed.DiagnosisProviderTask;
import unnamed.FamilySpaceInitTask;
import unnamed.FamilySpacePreSyncTask;
import unnamed.FootprintsServiceStub;
import unnamed.HeadStartSyncTask;
import unnamed.HeadstartClient;
import unnamed.HeadstartProfileFetcher;
import unnamed.JsonApiClient;
import unnamed.LoggerHandle;
import unnamed.MomentPrecalculationTask;
import unnamed.ParentalNoticeTask;
import unnamed.ParentalNoticeWrapperTask;
import unnamed.ProviderAdapter;
import unnamed.TaskManagerBinder;
import unnamed.TaskManagerServiceBase;
import unnamed.UnavailableChannel;
import unnamed.WarrantyWrapperTask;
import unnamed.WarrantyWrapperTask2;

public final class PixelSetupWizardTaskManagerService
    extends TaskManagerServiceBase {
  /**
   * Assigned in onCreate; onBind reports it by name if it is still null.
   */
  public TaskManagerBinder binder;
  /**
   * Made in onCreate, passed to the consent cache config through a supplier lambda, and shut down
   * in onDestroy.
   */
  private ExecutorService backgroundExecutor;

  /** The binder serves this app's tasks, each under its contract's node name. */
  @Override
  public void onCreate() {
    super.onCreate();
    // Looked up through the app-context registry, which builds a new LoggerHandle through the
    // factory only when none is registered yet.
    LoggerHandle analytics =
        HelperRegistry.getOrCreateWithAppContext(this, LoggerHandle.class, context -> new LoggerHandle());
    JsonApiClient http = new JsonApiClient(new OkHttpClient());
    backgroundExecutor = Executors.newSingleThreadExecutor();
    // The config's executor supplier reads the field when it is called, so it returns the executor
    // made on the line above.
    ConsentCache consents = new ConsentCache(
        new ConsentCacheConfig(this, getPackageName(), () -> backgroundExecutor, null),
        new CallerInfo(getPackageName(), FamilySpacePreSyncTask.INSTANCE.getSubcomponent()));
    // The footprints stub is built on an UnavailableChannel and is shared by every
    // ConsentStringsFetcher the map creates.
    FootprintsServiceStub footprints = new FootprintsServiceStub(new UnavailableChannel(), CallOptions.DEFAULT);
    // Map.of throws IllegalArgumentException if two node names are equal, and NullPointerException
    // if any key or supplier is null, so each contract must yield a distinct non-null name.
    binder = new TaskManagerBinder(this, Map.<String, Supplier<?>>of(
        FamilySpacePreSyncTask.INSTANCE.getNodeName(), () -> new FamilySpaceInitTask(this),
        WarrantyWrapperTask.INSTANCE.getNodeName(), WarrantyWrapperTask2::new,
        ParentalNoticeWrapperTask.INSTANCE.getNodeName(), () -> new ParentalNoticeTask(analytics),
        HeadStartSyncTask.INSTANCE.getNodeName(),
        () -> new HeadstartProfileFetcher(analytics, context -> new HeadstartClient(context, http)),
        MomentPrecalculationTask.INSTANCE.getNodeName(), () -> new ConsentStringsFetcher(consents, footprints),
        ProviderAdapter.NODE_NAME, () -> new DiagnosisProviderTask(
            FamilySpacePreSyncTask.INSTANCE::getNodeComponent, System.identityHashCode(this))));
  }

  @Override
  public void onDestroy() {
    // shutdown() lets work already submitted to the consent cache's executor finish but accepts no
    // new work.
    backgroundExecutor.shutdown();
    super.onDestroy();
  }

  /**
   * Returns the binder onCreate made. A null intent throws at getClass(), and an unset binder is
   * reported through Intrinsics.throwUninitializedPropertyAccessException.
   */
  @Override
  public final IBinder onBind(Intent intent) {
    intent.getClass();
    TaskManagerBinder binder = this.binder;
    if (binder != null) {
      return binder;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binder");
    return null;
  }
}
