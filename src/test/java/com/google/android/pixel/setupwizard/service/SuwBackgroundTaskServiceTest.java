/*
 * Drives SuwBackgroundTaskService's email opt-in prefetch with an EmailTestEnv, which adds
 * accounts, answers HTTP requests by method and records each request. The env is closed after
 * every test. startTask binds through the service's action and installs a callback that queues
 * "succeed: message". The tests then read that queue and the email_opt_in_prefetch value in
 * SharedPrefs. One run completes normally; the other advances the main looper past the task's 4 s
 * limit first.
 */
package com.google.android.pixel.setupwizard.service;

import com.google.android.pixel.setupwizard.TestApp;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.pixel.setupwizard.pixelemail.EmailTestEnv;
import com.google.android.pixel.setupwizard.util.SharedPrefs;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BackgroundTaskService;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SuwBackgroundTaskServiceTest {

  private final EmailTestEnv env = new EmailTestEnv();
  private final Application app = RuntimeEnvironment.getApplication();
  private final BlockingQueue<String> finishes = new LinkedBlockingQueue<>();

  /**
   * This constructor must declare the exception because the EmailTestEnv field initializer can
   * throw a checked one.
   */
  public SuwBackgroundTaskServiceTest() throws Exception {}

  @After
  public void tearDown() {
    env.close();
  }

  /** Binds the service as the wizard manager does and starts its task. */
  private void startTask() {
    Intent bind = new Intent("com.google.android.pixel.setupwizard.SUW_BACKGROUND_TASK_SERVICE")
        .setPackage(app.getPackageName());
    assertThat(app.getPackageManager().resolveService(bind, 0).serviceInfo.name)
        .isEqualTo(SuwBackgroundTaskService.class.getName());
    SuwBackgroundTaskService service = Robolectric.setupService(SuwBackgroundTaskService.class);
    ((BackgroundTaskService.TaskBinder) service.onBind(bind))
        .setCallback((succeed, message) -> finishes.add(succeed + ": " + message));
  }

  private String prefetched() {
    return SharedPrefs.get(app).getString("email_opt_in_prefetch", null);
  }

  @Test
  public void prefetch_storesOptInStateAndReportsFinish() throws Exception {
    EmailTestEnv.addAccount("user@example.com");
    // A 200 answer to GET whose JSON carries pixelEmailOptInState is expected to be stored as the
    // prefetched value "OPTED_IN".
    env.answers.put("GET", new Object[] {200, "{\"pixelEmailOptInState\":\"OPTED_IN\"}"});

    startTask();
    // The task finishes off the test thread, so the test waits until the callback has queued its
    // result.
    EmailTestEnv.waitFor(() -> !finishes.isEmpty());

    assertThat(finishes.poll()).isEqualTo("true: Task getOptInState finished.");
    assertThat(prefetched()).isEqualTo("OPTED_IN");
    assertThat(env.requests.get(0)[0]).isEqualTo("GET");
  }

  @Test
  public void prefetchOverItsTime_storesNothingAndReportsFailure() throws Exception {
    // The server answers, but only after the 4 s the task is given.
    EmailTestEnv.addAccount("user@example.com");
    env.answers.put("GET", new Object[] {200, "{\"pixelEmailOptInState\":\"OPTED_IN\"}"});
    long start = SystemClock.uptimeMillis();
    startTask();
    // This loop waits until the main looper holds a task scheduled at least 4000 ms after start,
    // that is, the task's deadline. Idling 4 s of looper time then fires that deadline before the
    // request's result is handled.
    while (shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() < start + 4000) {
      Thread.sleep(5);
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    // The timeout is reported as a failure. The GET still reaches the server, since one request is
    // recorded, but nothing may be stored.
    assertThat(finishes.poll()).isEqualTo("false: Task getOptInState finished with exception.");
    EmailTestEnv.waitFor(() -> env.requests.size() == 1);
    assertThat(prefetched()).isNull();
  }
}
