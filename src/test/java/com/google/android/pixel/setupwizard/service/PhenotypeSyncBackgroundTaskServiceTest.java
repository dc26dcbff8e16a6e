/*
 * Drives PhenotypeSyncBackgroundTaskService through the binder it returns for its bind action.
 * Each finish the task reports goes into a queue as "succeed: message". Sync state in
 * PhenotypeFlags.syncStates is static and is cleared before each test. The PhenotypeContext client
 * is steered by setting its commitResult and fetchResult. The cases are success with a signed-in
 * account, a disabled task flag, a refused commit, and a fetch that never completes, which is cut
 * short by lowering the service's timeout with setSyncTimeout.
 */
package com.google.android.pixel.setupwizard.service;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;

import com.google.android.pixel.setupwizard.phenotype.PhenotypeFlags;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import sun.misc.Unsafe;
import unnamed.BackgroundTaskService;
import unnamed.PhenotypeClient;
import unnamed.PhenotypeContext;
import unnamed.StateLogger;

@RunWith(RobolectricTestRunner.class)
public class PhenotypeSyncBackgroundTaskServiceTest {

  private final Application app = RuntimeEnvironment.getApplication();
  private final PhenotypeClient client = PhenotypeContext.get(app).client;
  /**
   * The binder callback fills this queue; runTask takes one entry from it.
   */
  private final BlockingQueue<String> finishes = new LinkedBlockingQueue<>();

  @Before
  public void forgetEarlierSyncs() {
    for (StateLogger state : PhenotypeFlags.syncStates.values()) {
      // After a sync the future is done and reuseResult is true, as the success test checks, so
      // every state is reset before each test.
      state.future = null;
      state.reuseResult.set(false);
    }
  }

  /** Binds the service as the wizard manager does and waits for the finish it reports. */
  private String runTask() throws InterruptedException {
    Intent bind = new Intent("com.google.android.pixel.setupwizard.PHENOTYPE_SYNC_BACKGROUND_TASK_SERVICE")
        .setPackage(app.getPackageName());
    // This fails unless the manifest maps the action to this service class.
    assertThat(app.getPackageManager().resolveService(bind, 0).serviceInfo.name)
        .isEqualTo(PhenotypeSyncBackgroundTaskService.class.getName());
    PhenotypeSyncBackgroundTaskService service =
        Robolectric.setupService(PhenotypeSyncBackgroundTaskService.class);
    ((BackgroundTaskService.TaskBinder) service.onBind(bind))
        .setCallback((succeed, message) -> finishes.add(succeed + ": " + message));
    // poll returns null after 10 s with no finish, which then fails the caller's string assertion.
    return finishes.poll(10, TimeUnit.SECONDS);
  }

  @Test
  public void sync_commitsConfigAndReportsSuccess() throws Exception {
    shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));

    assertThat(runTask()).isEqualTo("true: Sync phenotype task finished");
    // The logged-in account type's state must be finished and marked for reuse.
    StateLogger loggedIn = PhenotypeFlags.syncStates.get(unnamed.AccountType.ACCOUNT_TYPE_LOGGED_IN);
    assertThat(loggedIn.future.isDone()).isTrue();
    assertThat(loggedIn.reuseResult.get()).isTrue();
  }

  @Test
  public void disabledFailedAndTimedOutSyncs() throws Exception {
    PhenotypeFlags.syncTaskFlag.override("false");
    // The flag is static, so try/finally clears the override even when the assertion fails.
    try {
      assertThat(runTask()).isEqualTo("true: Sync phenotype task is disabled");
    } finally {
      PhenotypeFlags.syncTaskFlag.resetOverride();
    }

    // The task's failure message ends with the message of the exception from the commit future.
    client.commitResult = Futures.immediateFailedFuture(new IllegalStateException("commit refused"));
    assertThat(runTask()).isEqualTo("false: Sync phenotype task failed: commit refused");

    // A fetch that never answers: the sync times out, logs its metric and fails.
    client.fetchResult = SettableFuture.create();
    // 100 ms keeps the hanging fetch from stalling the test; finally restores 60_000 so later
    // tests get the normal value.
    setSyncTimeout(100L);
    try {
      assertThat(runTask()).startsWith("false: Sync phenotype task failed");
    } finally {
      setSyncTimeout(60_000L);
    }
    // A timed-out sync must also log a SyncEvent with accountType=2 under the PixelSetupWizard
    // tag.
    assertThat(ShadowLog.getLogsForTag("PixelSetupWizard").stream().map(log -> log.msg))
        .contains("[SyncMetrics] SyncEvent accountType=2");
  }

  /** The service's sync timeout is a constant: the test shortens it, then puts it back. */
  private static void setSyncTimeout(long millis) throws Exception {
    // Reading the field first initializes the class, so a later static initializer cannot
    // overwrite the value written below.
    assertThat(PhenotypeSyncBackgroundTaskService.syncTimeoutMillis).isNotNull();
    // Plain reflection refuses to set a static final field, so Unsafe writes straight to its
    // storage at the static base and offset.
    Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
    unsafeField.setAccessible(true);
    Unsafe unsafe = (Unsafe) unsafeField.get(null);
    Field timeout = PhenotypeSyncBackgroundTaskService.class.getDeclaredField("syncTimeoutMillis");
    // millis is boxed to a Long to match the field's object type, which putObject needs.
    unsafe.putObject(unsafe.staticFieldBase(timeout), unsafe.staticFieldOffset(timeout), millis);
  }
}
