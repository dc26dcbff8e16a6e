/*
 * Tracks screen on and off broadcasts to drive auto shutdown. The first screen-on after an off
 * period reports user activity through setState(5). A screen-off while auto shutdown is allowed
 * arms an exact wake-up alarm that later delivers the TIMEOUT broadcast to
 * AutoShutdownTimeoutReceiver. The previous screen state is kept so that only real transitions
 * act.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.os.SystemClock;

import java.util.Locale;

/**
 * Watches screen state changes. Turning the screen on sets AutoShutdownState to user operated;
 * turning it off starts the auto shutdown alarm.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {

  private boolean isPreviousScreenOn;

  public ScreenStateReceiver(Context context) {
    PowerManager powerManager =
        (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // Seeded from the current interactive state, so the first broadcast is compared against the
    // real screen state rather than a default.
    isPreviousScreenOn = powerManager.isInteractive();
    AutoShutdownHelper.LOG.debug("start to monitor screen state change, mIsPreviousScreenOn=" + isPreviousScreenOn);

    IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_SCREEN_OFF);

    // Constructing the receiver registers it; clearMonitors unregisters it when it is the helper's
    // mScreenReceiver.
    context.registerReceiver(this, filter);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    AutoShutdownHelper.LOG.debug(
        String.format(
            Locale.US,
            "Screen state change=%s, mIsPreviousScreenOn=%b",
            intent.getAction(),
            isPreviousScreenOn));
    if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
      // Only an off-to-on change reports activity; because 5 is not 6, setState also cancels auto
      // shutdown and clears all monitors.
      if (!isPreviousScreenOn) {
        AutoShutdownHelper.getInstance(context).setState(5);
      }
      isPreviousScreenOn = true;
    } else {
      // Any action other than SCREEN_ON is handled as screen off; the alarm is armed only on an
      // on-to-off change.
      if (isPreviousScreenOn && AutoShutdownHelper.getInstance(context).shouldAutoShutdown()) {
        AutoShutdownHelper helper = AutoShutdownHelper.getInstance(context);
        try {
          Context helperContext = helper.context;
          AlarmManager alarmManager =
              (AlarmManager) helperContext.getSystemService(Context.ALARM_SERVICE);
          if (alarmManager != null) {
            PendingIntent pendingIntent =
                PendingIntent.getBroadcast(
                    helperContext,
                    0,
                    new Intent("com.google.android.pixel.setupwizard.autoshutdown.TIMEOUT")
                        .setPackage(helperContext.getPackageName()),
                    PendingIntent.FLAG_IMMUTABLE);
            helper.recordTimestamp("autoshutdown.trigger_alarm_timestamp");
            // The alarm is exact and allowed while idle, so it fires even in Doze; for example, a
            // timeout flag of 600000 fires ten minutes of elapsed time after the screen went off.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime()
                    + ((Long) AutoShutdownFlags.AUTOSHUTDOWN_TIMEOUT_MILLIS.get()).longValue(),
                pendingIntent);
            helper.alarmArmed = true;
            AutoShutdownHelper.LOG.debug("Start to wait for user operation till timeout go off.");
          }
        } catch (Exception e) {
          AutoShutdownHelper.LOG.warn("startAutoShutDownAlertMonitor exception:" + e.toString());
        }
      }
      // Updated even when arming failed or shutdown is not allowed.
      isPreviousScreenOn = false;
    }
  }
}
