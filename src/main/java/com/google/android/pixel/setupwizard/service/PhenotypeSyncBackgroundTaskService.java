/*
 * Runs a background task that syncs phenotype flags for the current account, or for no account.
 * When started, it checks a gating flag, then picks a per-account-type state holder from
 * PhenotypeFlags.syncStates. It either builds a new fetch, fallback and commit future chain with a
 * 60-second timeout, or reuses the future already stored there. In both cases a TaskFinishCallback
 * on that future ends the task. A lazily created single-thread executor is handed to the base
 * class and shut down in onDestroy.
 */
package com.google.android.pixel.setupwizard.service;

import android.accounts.Account;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.pixel.setupwizard.account.AccountHelper;
import com.google.android.pixel.setupwizard.phenotype.PhenotypeFlags;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import unnamed.AccountType;
import unnamed.BackgroundTaskService;
import unnamed.CommitFunction;
import unnamed.ConfigCommitter;
import unnamed.ConfigPackages;
import unnamed.FallbackFunction;
import unnamed.PhenotypeAccount;
import unnamed.PhenotypeClient;
import unnamed.PhenotypeConstants;
import unnamed.PhenotypeContext;
import unnamed.Registration;
import unnamed.StateLogger;
import unnamed.SyncEvent;
import unnamed.SyncMetrics;
import unnamed.SyncResultCallback;
import unnamed.TaskFinishCallback;
import unnamed.Texts;

/**
 * A BackgroundTaskService that syncs phenotype flags.
 */
public class PhenotypeSyncBackgroundTaskService extends BackgroundTaskService {
  /** Time out of sync phenotype flags task. After this time the sync task will time out. */
  final static Long syncTimeoutMillis = 60 * 1000L;

  /**
   * Created on demand by getExecutor and shut down in onDestroy; after shutdown, the next
   * getExecutor call replaces it.
   */
  private ExecutorService executor;

  public final static StateLogger logger = new StateLogger(PhenotypeSyncBackgroundTaskService.class);

  @Override
  protected final String getAction() {
    return "com.google.android.pixel.setupwizard.PHENOTYPE_SYNC_BACKGROUND_TASK_SERVICE";
  }

  /**
   * Override {@link BackgroundTaskService#getExecutor()}.
   * <p>
   * To provide an executor for this BackgroundTaskService.
   * @return {@link PhenotypeSyncBackgroundTaskService#executor}
   */
  @Override
  public final Executor getExecutor() {
    // Replacing a shut-down executor means a call after onDestroy gets a working one, since a
    // shut-down executor rejects new tasks; being single-threaded, it runs tasks one at a time in
    // order.
    if (executor == null || executor.isShutdown()) {
      executor = Executors.newSingleThreadExecutor();
    }
    return executor;
  }

  /**
   * Override {@link BackgroundTaskService#onStartTask()}.
   * <p>
   * Sync Pixel SetupWizard's phenotype flags.
   */
  @Override
  public final void onStartTask() {
    logger.log("onStartTask");
    // With the flag off, the task finishes successfully without reading or changing any sync
    // state.
    if (!PhenotypeFlags.syncTaskFlag.get(this)) {
      logger.log("onStartTask: Sync phenotype task is disabled");
      finishTask(true, "Sync phenotype task is disabled");
      return;
    }

    syncTimeoutMillis.longValue();
    // Account may be null when no account is available.
    Account account = AccountHelper.getAccount(this);
    // Logged-in and not-logged-in syncs keep separate state holders, so a sync started without an
    // account is never reused once an account exists.
    StateLogger syncFlagTask = (StateLogger) PhenotypeFlags.syncStates.get(
        account != null ? AccountType.ACCOUNT_TYPE_LOGGED_IN : AccountType.ACCOUNT_TYPE_NOT_LOGGED_IN);
    // A new sync starts if there is no previous syncPhenotypeFlagFuture, or the previous one is
    // done and not marked for reuse.
    if (syncFlagTask.future == null
        || (((ListenableFuture) syncFlagTask.future).isDone()
            && !((AtomicBoolean) syncFlagTask.reuseResult).get())) {
      PhenotypeFlags.logger.log("create new syncPhenotypeFlagFuture account=" +
          (account != null ? "with account" : "without account"));
      SyncMetrics syncMetrics = new SyncMetrics(this);
      AccountType accountType =
          account != null ? AccountType.ACCOUNT_TYPE_LOGGED_IN : AccountType.ACCOUNT_TYPE_NOT_LOGGED_IN;
      SyncEvent event = syncMetrics.event;
      event.accountType_ = accountType.number;
      // Sets bit 1 of bitField0_ alongside accountType_ while keeping the other bits.
      event.bitField0_ = 1 | event.bitField0_;
      // PhenotypeAccount.NONE is used when there is no account, so accountName below is always
      // read from a non-null object.
      PhenotypeAccount phenotypeAccount =
          account != null ? new PhenotypeAccount(account) : PhenotypeAccount.NONE;
      int constantValue = PhenotypeConstants.value;
      String configPackage = ConfigPackages.resolve(this, "com.google.android.pixel.setupwizard");
      PhenotypeContext phenotype = PhenotypeContext.get(this);
      Registration registration =
          (Registration) Registration.loadAll(phenotype.config).get(configPackage);
      ListenableFuture syncFuture;
      // A missing registration yields a failed future instead of an exception, so the timeout, the
      // result callback and TaskFinishCallback still run and the task still finishes.
      if (registration == null) {
        IllegalStateException e = new IllegalStateException(Texts.join(configPackage, "Config package",
            "does not use declarative registration. See https://docs.example/integration#phenotype for more information."));
        syncFuture = Futures.immediateFailedFuture(e);
      } else {
        String accountName = phenotypeAccount.name;
        PhenotypeClient client = phenotype.client;
        boolean accountScoped = registration.accountScoped;
        ConfigCommitter committer =
            new ConfigCommitter(phenotype, configPackage, accountName, accountScoped);
        // Fetch the flags, fall back on failure, then commit them for this config package.
        syncFuture = Futures.transform(
            Futures.transformAsync(
                Futures.catching(FluentFuture.from(client.fetch(false)), Throwable.class,
                    new FallbackFunction(0), phenotype.getExecutor()),
                committer::commit, phenotype.getExecutor()),
            new CommitFunction(phenotype, configPackage, accountName, committer, 2),
            phenotype.getExecutor());
      }
      // Stored before any callbacks are attached, so a later start sees a future that is not done
      // and reuses it instead of starting a second sync.
      syncFlagTask.future = syncFuture;
      // Each new sync gets its own scheduler, used only for the timeout.
      ListeningScheduledExecutorService scheduler =
          MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
      // After 60 * 1000 = 60000 ms the timed future fails with a TimeoutException, and Guava
      // cancels syncFuture.
      ListenableFuture timedFuture =
          Futures.withTimeout(syncFuture, syncTimeoutMillis, TimeUnit.MILLISECONDS, scheduler);
      // Shutting the scheduler down once the timed future completes lets its thread end, whether
      // the result is success, failure or timeout.
      timedFuture.addListener(scheduler::shutdown, MoreExecutors.directExecutor());
      // Attached to the timed future, so SyncResultCallback also sees timeouts and records them
      // with syncMetrics.
      Futures.addCallback(
          timedFuture,
          new SyncResultCallback(syncFlagTask, account, this, syncMetrics), MoreExecutors.directExecutor());
    } else {
      // Reached when the stored future is still running, or is done and marked for reuse through
      // reuseResult.
      PhenotypeFlags.logger.log("reuse exiting syncPhenotypeFlagFuture account=" + (account != null ? "available" : "unavailable"));
    }

    // Attached to the untimed stored future in both branches; if that future is already done, the
    // callback runs at once on the calling thread.
    Futures.addCallback((ListenableFuture) syncFlagTask.future, new TaskFinishCallback(this),
        MoreExecutors.directExecutor());
  }

  /**
   * Override {@link BackgroundTaskService#onDestroy()}.
   * <p/>
   * Make sure executor shutdown before the service being stopped.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Shutting down lets queued tasks finish but accepts no new ones, so the thread ends after the
    // service stops.
    if (executor != null && !executor.isShutdown()) {
      executor.shutdown();
    }
  }
}
