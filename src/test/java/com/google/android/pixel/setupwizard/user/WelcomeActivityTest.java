/*
 * Robolectric tests of WelcomeActivity. The first test launches it with setup wizard extras and
 * lets its delayed work run. It then taps the start button and checks three things: the activity's
 * result, the NEXT intent it starts with the forwarded extras, a stored preference, and the last
 * metric logged. The second test restores the activity from a saved state and checks that its
 * start button is not replaced later.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.logging.MetricsLogger;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

  /**
   * Only the first test installs this logger. That test reads its loggedMetrics list, whose
   * entries pair an Integer with a Bundle.
   */
  private final SetupCompatServiceInvoker metrics = new SetupCompatServiceInvoker();

  @After
  public void tearDown() {
    // The logger is set through a static method, so it is cleared after each test. This stops a
    // later test from logging into this test's instance.
    MetricsLogger.setMetricsLoggerForTesting(null);
  }

  @Test
  public void start_endsStepWithOkAndWizardExtras() {
    MetricsLogger.setMetricsLoggerForTesting(metrics);
    Intent launch = new Intent()
        .putExtra("firstRun", true)
        .putExtra("theme", "glif_v4_light")
        .putExtra("wizardBundle", new Bundle());
    ActivityController<WelcomeActivity> controller =
        Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
    WelcomeActivity activity = controller.get();
    // Advances the main looper's clock by four seconds, so tasks posted with delays up to that
    // long run before the views are read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

    TextView title = activity.findViewById(R.id.welcome_title);
    assertThat(title.getText().toString()).isEqualTo("Hi there");
    Button start = activity.findViewById(R.id.start);
    assertThat(start.getText().toString()).isEqualTo("Get started");
    start.performClick();
    // Runs the tasks posted by the click before the result and started intent are checked.
    shadowOf(Looper.getMainLooper()).idle();

    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_OK);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    // A result code extra of -1 is Activity.RESULT_OK's value, so it agrees with the activity's
    // own result.
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(-1);
    assertThat(next.getBooleanExtra("firstRun", false)).isTrue();
    assertThat(next.getStringExtra("theme")).isEqualTo("glif_v4_light");
    assertThat(LocalPrefs.get(activity).getBoolean("autoStartOnReboot", false)).isTrue();
    // Takes the last entry in the list; its Bundle carries the message type.
    Pair<Integer, Bundle> metric = metrics.loggedMetrics.get(metrics.loggedMetrics.size() - 1);
    assertThat(metric.second.getInt("messageType")).isEqualTo(3);
  }

  @Test
  public void restore_setsTheScreenAtOnceAndKeepsIt() {
    WelcomeActivity activity =
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup(new Bundle()).get();
    Button start = activity.findViewById(R.id.start);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    // After five seconds of posted work, the start view is still the same object found before the
    // wait.
    assertThat((Button) activity.findViewById(R.id.start)).isSameInstanceAs(start);
  }
}
