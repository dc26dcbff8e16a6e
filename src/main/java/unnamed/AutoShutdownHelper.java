/*
 * Decides whether a device left idle in the setup wizard may power itself off, and carries out the
 * shutdown. The state lives in Settings.Global under autoshutdown.state, which shouldAutoShutdown
 * reads together with a feature flag and the in-memory cancel flag. ScreenStateReceiver arms a
 * TIMEOUT alarm when the screen goes off. AutoShutdownTimeoutReceiver handles that alarm by trying
 * runFactoryOtaShutdown and falling back to requestShutdown. setState tears down the receivers and
 * alarm through clearMonitors.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Auto shutdown manager. */
public final class AutoShutdownHelper {

  public static final LogWrapper LOG = new LogWrapper("AutoShutdownHelper", null);

  /**
   * Static, so every helper shares it; clearMonitors nulls it after unregistering, and no code
   * here creates it again.
   */
  public static BatteryChangedReceiver batteryReceiver = new BatteryChangedReceiver();

  public AutoShutdownTimeoutReceiver mTimeoutReceiver;
  public ScreenStateReceiver mScreenReceiver;
  /**
   * Once set, setState returns at once and shouldAutoShutdown returns false for this instance.
   */
  private boolean mIsAutoShutdownCanceled = false;

  public final Context context;
  /**
   * ScreenStateReceiver sets this after it schedules the TIMEOUT alarm; clearMonitors cancels only
   * while it is true.
   */
  public boolean alarmArmed = false;

  public AutoShutdownHelper(Context context) {
    this.context = context;
  }

  public static AutoShutdownHelper getInstance(Context context) {
    return (AutoShutdownHelper)
        SingletonCache.getOrCreate(
            context, AutoShutdownHelper.class, new AutoShutdownHelperFactory(context));
  }

  /**
   * Any state other than 6 is written to the setting and cancels auto shutdown for good, while
   * state 6 only clears the receivers and alarm. Example: setState(3) stores 3, clears monitors
   * and sets the cancel flag, so a later setState(5) does nothing.
   */
  public void setState(int autoShutdownState) {
    if (mIsAutoShutdownCanceled) {
      return;
    }

    if (autoShutdownState != 6) {
      LOG.debug(Durations.format(autoShutdownState, "set user operated: "));
      Settings.Global.putInt(
          context.getContentResolver(), "autoshutdown.state", autoShutdownState);
    }
    clearMonitors();
    if (autoShutdownState != 6) {
      mIsAutoShutdownCanceled = true;
    }
  }

  public void clearMonitors() {
    // The first IllegalArgumentException, which unregisterReceiver throws for a receiver that is
    // not registered, skips the remaining unregister calls in this block.
    try {
      if (mTimeoutReceiver != null) {
        context.unregisterReceiver(mTimeoutReceiver);
        mTimeoutReceiver = null;
      }
      if (mScreenReceiver != null) {
        context.unregisterReceiver(mScreenReceiver);
        mScreenReceiver = null;
      }
      if (batteryReceiver != null) {
        context.unregisterReceiver(batteryReceiver);
        batteryReceiver = null;
      }
    } catch (IllegalArgumentException e) {
      LOG.debug("Receivers are unregistered:" + e.toString());
    }
    try {
      AlarmManager pendingAlarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      if (pendingAlarm != null) {
        // Builds a broadcast PendingIntent for the TIMEOUT action with request code 0 so that it
        // can be handed to AlarmManager.cancel.
        PendingIntent pendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                new Intent("com.google.android.pixel.setupwizard.autoshutdown.TIMEOUT"),
                PendingIntent.FLAG_IMMUTABLE);
        if (alarmArmed) {
          pendingAlarm.cancel(pendingIntent);
          alarmArmed = false;
        }
      }
    } catch (Exception e) {
      LOG.warn("clearAutoShutDownAlertMonitor exception:" + e.toString());
    }
  }

  public void recordTimestamp(String item) {
    // The US locale keeps month abbreviations in English whatever the device language, so stored
    // timestamps share one form.
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm:ss", Locale.US);
    Settings.Global.putString(
        context.getContentResolver(),
        item,
        dateFormat.format(new Date(System.currentTimeMillis())));
  }

  public void requestShutdown() {
    try {
      // Type 0 is written on this path and runFactoryOtaShutdown writes 1, so the setting tells
      // the two shutdown routes apart.
      Settings.Global.putInt(context.getContentResolver(), "autoshutdown.type", 0);
      recordTimestamp("autoshutdown.trigger_shutdown_timestamp");
      Intent intent = new Intent("com.android.internal.intent.action.REQUEST_SHUTDOWN");
      // The shutdown request asks for no confirmation before powering off.
      intent.putExtra("android.intent.extra.KEY_CONFIRM", false /* confirm */);
      intent.putExtra(
          "android.intent.extra.REASON",
          "no operations in welcome of setup wizard, auto shut down device for saving battery");
      // NEW_TASK lets startActivity work from a context that is not an activity, such as a
      // receiver's.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // When nothing handles the shutdown request, state 7 is stored and the exception goes no
      // further.
      Settings.Global.putInt(context.getContentResolver(), "autoshutdown.state", 7);
    }
  }

  public boolean shouldAutoShutdown() {
    Boolean isAutoShutdownEnabled = (Boolean) AutoShutdownFlags.AUTOSHUTDOWN_ENABLED.get();
    int autoShutdownState;
    // An unset setting reads as 0, which does not block shutdown.
    autoShutdownState =
        Settings.Global.getInt(context.getContentResolver(), "autoshutdown.state", 0);
    LOG.debug(
        String.format(
            Locale.US,
            "autoShutdownState=%d mIsAutoShutdownCanceled=%b",
            autoShutdownState,
            mIsAutoShutdownCanceled));
    // AutoShutdownTimeoutReceiver writes state 1 just before shutting down, so a second timeout
    // does not trigger again.
    return autoShutdownState != 1
        && !mIsAutoShutdownCanceled
        && isAutoShutdownEnabled;
  }

  public boolean runFactoryOtaShutdown() {
    boolean silentOtaEnabled = false;
    try {
      Settings.Global.putInt(context.getContentResolver(), "autoshutdown.type", 1);
      recordTimestamp("autoshutdown.trigger_shutdown_timestamp");
      Uri uri = new Uri.Builder().scheme("content").authority("com.google.android.factoryota").build();
      // Calls the factoryota provider's factoryotaShutdown method; a null Bundle or any caught
      // exception leaves the result false, and the timeout receiver then falls back to
      // requestShutdown.
      Bundle result =
          context.getContentResolver().call(uri, "factoryotaShutdown", null, null);
      if (result != null) {
        silentOtaEnabled = result.getBoolean("silentOtaEnabled", false);
        LOG.info("factoryota checks completely and returns " + silentOtaEnabled);
      }
    } catch (UnsupportedOperationException e) {
      LOG.error("Invalid method called", e);
    } catch (IllegalArgumentException | SecurityException e) {
      LOG.error("Failed to pass the caller validation", e);
    } catch (Exception e) {
      LOG.error("Exception happened during the factoryota shutdown", e);
    }
    return silentOtaEnabled;
  }
}
