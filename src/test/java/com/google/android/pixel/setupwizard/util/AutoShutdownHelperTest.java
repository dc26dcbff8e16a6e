/*
 * Robolectric tests of AutoShutdownHelper, driven by screen, key and battery broadcasts. Each test
 * reads the outcome from Settings.Global "autoshutdown.state" and from ShadowAlarmManager. Arming
 * happens through the welcome screen or triggerAutoShutdown. A later screen-off schedules an
 * ELAPSED_REALTIME_WAKEUP alarm. A volume key, screen-on or charging cancels it with its own state
 * code. On timeout the helper shuts down either through the factory-OTA app's provider or by
 * starting a shutdown request activity, and it records the route in "autoshutdown.type".
 */
package com.google.android.pixel.setupwizard.util;

import com.google.android.pixel.setupwizard.TestApp;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;

import com.google.android.pixel.setupwizard.FakeProvider;
import com.google.android.pixel.setupwizard.pixelemail.EmailTestEnv;
import com.google.android.pixel.setupwizard.user.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
// An app with its own helper registry, so that each test gets a fresh helper.
@Config(application = TestApp.class)
public class AutoShutdownHelperTest {

  /** The factory-OTA app's provider. */
  public static class FactoryOtaProvider extends FakeProvider {
    /**
     * These fields are static, so the test sets the reply and reads the call count without a
     * handle to the provider instance. The timeout test resets both before use.
     */
    static boolean silentOta;
    static int calls;

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      // Only "factoryotaShutdown" calls are counted, but every method gets the same reply Bundle.
      calls += method.equals("factoryotaShutdown") ? 1 : 0;
      Bundle reply = new Bundle();
      reply.putBoolean("silentOtaEnabled", silentOta);
      return reply;
    }
  }

  private final Application app = RuntimeEnvironment.getApplication();
  private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

  /**
   * Broadcast receivers run on the main looper, so it is idled before the caller asserts.
   */
  private void send(String action) {
    app.sendBroadcast(new Intent(action));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Gives 0 when the setting was never written.
   */
  private int state() {
    return Settings.Global.getInt(app.getContentResolver(), "autoshutdown.state", 0);
  }

  @Test
  public void welcomeScreen_armsOnScreenOff_volumeKeyCancels() {
    // Sets the timeout to 60000 ms. The looper is only idled and its clock not advanced, so
    // elapsedRealtime still equals the time at scheduling, and the trigger is exactly now plus
    // 60000.
    ShadowSystemProperties.override("setupwizard.feature.autoshutdown.timeout_millis", "60000");
    Intent launch = new Intent().putExtra("firstRun", true).putExtra("wizardBundle", new Bundle());
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();

    send(Intent.ACTION_SCREEN_OFF);
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
    assertThat(alarm.getType()).isEqualTo(AlarmManager.ELAPSED_REALTIME_WAKEUP);
    assertThat(alarm.getTriggerAtMs()).isEqualTo(SystemClock.elapsedRealtime() + 60000);

    // A volume-up key press on the welcome screen sets state 4 and removes the pending alarm.
    welcome.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    assertThat(state()).isEqualTo(4);
    assertThat(alarms.getScheduledAlarms()).isEmpty();
  }

  @Test
  public void screenOnAfterOff_cancels() {
    // The helper is armed directly, without the welcome screen.
    AutoShutdownHelper.get(app).triggerAutoShutdown();
    send(Intent.ACTION_SCREEN_OFF);
    send(Intent.ACTION_SCREEN_ON);

    assertThat(state()).isEqualTo(5);
    assertThat(alarms.getScheduledAlarms()).isEmpty();
    // After screen-on has cancelled (state 5), a new screen-off schedules nothing, so the cancel
    // also disarmed the screen monitor.
    send(Intent.ACTION_SCREEN_OFF);
    assertThat(alarms.getScheduledAlarms()).isEmpty();
  }

  @Test
  public void charging_cancels_alsoAfterTheMonitorWasCleared() {
    AutoShutdownHelper helper = AutoShutdownHelper.get(app);
    helper.triggerAutoShutdown();
    helper.cancelAutoShutdown(6); // clears the monitor only
    helper.triggerAutoShutdown();

    // Charging over USB is expected to give state 3. This holds for the second arming, even after
    // cancel code 6 ended the first.
    Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB);
    app.sendBroadcast(battery);
    shadowOf(Looper.getMainLooper()).idle();

    assertThat(state()).isEqualTo(3);
  }

  @Test
  public void timeout_shutsDownThroughFactoryOtaOrShutdownRequest() {
    // Registers the fake provider under the factory-OTA authority, so the helper's provider call
    // reaches it.
    Robolectric.setupContentProvider(FactoryOtaProvider.class, "com.google.android.factoryota");
    FactoryOtaProvider.silentOta = true;
    FactoryOtaProvider.calls = 0;
    AutoShutdownHelper.get(app).triggerAutoShutdown();
    send(Intent.ACTION_SCREEN_OFF);

    // The alarm goes off: the factory-OTA app does a silent OTA and shuts down itself.
    alarms.fireAlarm(alarms.peekNextScheduledAlarm());
    shadowOf(Looper.getMainLooper()).idle();
    // With silent OTA on, the provider handles the shutdown: it gets one call, the type is 1, a
    // timestamp is written and no activity starts.
    assertThat(FactoryOtaProvider.calls).isEqualTo(1);
    assertThat(state()).isEqualTo(1);
    assertThat(Settings.Global.getInt(app.getContentResolver(), "autoshutdown.type", -1)).isEqualTo(1);
    assertThat(Settings.Global.getString(app.getContentResolver(), "autoshutdown.trigger_shutdown_timestamp"))
        .isNotNull();
    assertThat(shadowOf(app).getNextStartedActivity()).isNull();

    // Without silent OTA the app asks the system to shut down.
    FactoryOtaProvider.silentOta = false;
    // Resets the state between phases, so each phase's result is read fresh.
    Settings.Global.putInt(app.getContentResolver(), "autoshutdown.state", 0);
    // Sends the timeout action straight away instead of firing a second alarm.
    send("com.google.android.pixl.setupwizard.autoshutdown.TIMEOUT");
    Intent shutdown = shadowOf(app).getNextStartedActivity();
    assertThat(shutdown.getAction()).isEqualTo("com.android.internal.intent.action.REQUEST_SHUTDOWN");
    // The fallback value is true, so false here means the extra was put and set to false.
    assertThat(shutdown.getBooleanExtra("android.intent.extra.KEY_CONFIRM", true)).isFalse();
    assertThat(Settings.Global.getInt(app.getContentResolver(), "autoshutdown.type", -1)).isEqualTo(0);
    assertThat(state()).isEqualTo(1);

    // No activity handles the request: state 7.
    Settings.Global.putInt(app.getContentResolver(), "autoshutdown.state", 0);
    // Makes startActivity fail when no activity resolves the intent. The helper then records state
    // 7.
    shadowOf(app).checkActivities(true);
    send("com.google.android.pixl.setupwizard.autoshutdown.TIMEOUT");
    assertThat(state()).isEqualTo(7);
  }
}
