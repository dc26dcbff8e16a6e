package com.google.android.pixel.setupwizard.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper to shut the device down automatically when it is left idle during setup.
 *
 * This Helper registers Receivers for three system intents: battery, screen on and screen off.
 * When the screen turns off, a timeout alarm is set; when it goes off, the device is shut down.
 * Charging or turning the screen back on cancels the auto shutdown.
 */
public class AutoShutdownHelper {
    private static final Logger LOG = new Logger("AutoShutdownHelper");

    static final int AUTOSHUTDOWN_STATE_INITIAL = 0; //the initial state when the feature is on.
    static final int AUTOSHUTDOWN_STATE_COMPLETED = 1; //the state when the feature finishes.

    static final int AUTOSHUTDOWN_STATE_CANCELED_BY_CHARGING = 0x3;
    static final int AUTOSHUTDOWN_STATE_CANCELED_BY_SCREEN_TURN_ON = 0x5;

    /** Provider contacted to let FactoryOta trigger the shutdown. **/
    static  final String AUTHORITY_FACTORYOTA_PROVIDER  = "com.google.android.factoryota";
    static final String FACTORYOTA_SHUTDOWN_METHOD = "factoryotaShutdown";
    static final String SILENTSOTA_ENABLED = "silentOtaEnabled";

    static final String AUTOSHUTDOWN_STATE = "autoshutdown.state";
    static final String AUTOSHUTDOWN_TYPE = "autoshutdown.type";

    // Setup Wizard auto shutdown path is used when FactoryOta doesn't handle the shutdown.
    static final int AUTOSHUTDOWN_TYPE_SUW = 0;
    // FactoryOta Shutdown path is used when FactoryOta supports silentOta feature.
    static final int AUTOSHUTDOWN_TYPE_FACTORYOTA = 1;

    static ChargeStateReceiver sChargeStateReceiver = new ChargeStateReceiver();
    AutoShutDownTimeoutReceiver mAutoShutDownTimeoutReceiver;
    ScreenStatusChangeReceiver mScreenStateChangeReceiver;

    static final String ACTION_PIXEL_SETUP_TIMEOUT =
            "com.google.android.pixl.setupwizard.autoshutdown.TIMEOUT";

    private Context mContext;
    private boolean mIsAutoShutdownCanceled = false;
    private boolean mHasSetTimeout = false;

    private AutoShutdownHelper(Context context) {
        mContext = context;
    }

    public static AutoShutdownHelper get(Context context) {
        return HelperRegistry.getOrCreateWithAppContext(context, AutoShutdownHelper.class,
                (ctx) -> new AutoShutdownHelper(ctx));
    }

    /** Monitor and react to intents to auto shut down. **/
    public void triggerAutoShutdown() {
        if (allowAutoShutDown()) {
            // Drops receivers and any alarm from an earlier call before registering new ones, so
            // no receiver is registered twice.
            clearAutoShutDownAlertMonitor();
            ChargeStateReceiver.registerChargeStateReceiver(mContext);
            mAutoShutDownTimeoutReceiver = new AutoShutDownTimeoutReceiver(mContext);
            mScreenStateChangeReceiver = new ScreenStatusChangeReceiver(mContext);
        }
    }

    private void setAutoShutdownState(int state) {
        LOG.i("set user operated: " + state);
        Settings.Global.putInt(mContext.getContentResolver(), AUTOSHUTDOWN_STATE, state);
    }

    /** Cancel automatic shutdown a device if user is active (i.e. charging/screen on). **/
    public void cancelAutoShutdown(int state) {
        // Once canceled, later calls do nothing. The state is stored before the receivers and
        // alarm are cleared.
        if (!mIsAutoShutdownCanceled) {
            // State 6 only clears the monitor; it neither stores the state nor marks the
            // auto shutdown as canceled.
            if (state != 6) {
                setAutoShutdownState(state);
            }
            clearAutoShutDownAlertMonitor();
            if (state != 6) {
                mIsAutoShutdownCanceled = true;
            }
        }
    }

    /** Mark auto shutdown as completed and shut the device down. **/
    void startAutoShutDown() {
        LOG.i("Triggering auto shut down device.");
        // COMPLETED is stored before the shutdown is attempted. Later allowAutoShutDown calls
        // therefore return false, even if neither shutdown path takes effect.
        Settings.Global.putInt(mContext.getContentResolver(), AUTOSHUTDOWN_STATE,
                AUTOSHUTDOWN_STATE_COMPLETED);

        // The FactoryOta path counts as handled only when the provider returns a bundle with
        // silentOtaEnabled set to true. A null bundle, a false flag or any exception falls back to
        // the shutdown intent. That fallback overwrites the type and timestamp settings written
        // here.
        if (!tryFactoryShutDown()) {
            startAutoShutDownIntent();
        } else {
            LOG.w("FactoryOta should start shutdown so don't call startAutoShutDownIntent");
        }
    }

    private boolean tryFactoryShutDown() {
        try {
            // Set the autoshutdown type.
            Settings.Global.putInt(mContext.getContentResolver(), AUTOSHUTDOWN_TYPE,
                    AUTOSHUTDOWN_TYPE_FACTORYOTA);
            // Record trigger shutdown start time stamp and save to global settings.
            recordTimeStamp("autoshutdown.trigger_shutdown_timestamp");

            final Uri factoryOtaShutDown = new Uri.Builder()
                    .scheme(ContentResolver.SCHEME_CONTENT)
                    .authority(AUTHORITY_FACTORYOTA_PROVIDER)
                    .build();
            final Bundle b = mContext.getContentResolver().call(factoryOtaShutDown,
                    FACTORYOTA_SHUTDOWN_METHOD, null, null);
            if (b != null) {
                final boolean result = b.getBoolean(SILENTSOTA_ENABLED, false);
                LOG.w("factoryota checks completely and returns " + result);
                return result;
            }
        } catch (final UnsupportedOperationException e) {
            LOG.e("Invalid method called", e);
        } catch (final IllegalArgumentException | SecurityException e) {
            LOG.e("Failed to pass the caller validation", e);
        } catch (final Exception e) {
            LOG.e("Exception happened during the factoryota shutdown", e);
        }
        return false;
    }

    private void startAutoShutDownIntent() {
        try {
            // Set the autoshutdown type.
            Settings.Global.putInt(mContext.getContentResolver(), AUTOSHUTDOWN_TYPE,
                    AUTOSHUTDOWN_TYPE_SUW);
            // Record trigger shutdown timestamp starting and save to global setting.
            recordTimeStamp("autoshutdown.trigger_shutdown_timestamp");

            Intent shutdownIntent = new Intent("com.android.internal.intent.action.REQUEST_SHUTDOWN");
            // false asks for the shutdown to go ahead without a confirmation prompt.
            shutdownIntent.putExtra("android.intent.extra.KEY_CONFIRM", false);
            shutdownIntent.putExtra("android.intent.extra.REASON",
                    "no operations in welcome of setup wizard, auto shut down device for saving battery");
            // Needed because mContext may be a non-Activity context.
            shutdownIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(shutdownIntent);
        } catch(ActivityNotFoundException e) {
            // Replaces the COMPLETED value written in startAutoShutDown. allowAutoShutDown then no
            // longer treats auto shutdown as completed.
            Settings.Global.putInt(mContext.getContentResolver(), AUTOSHUTDOWN_STATE, 7);
        }
    }

    // Record current time stamp and store into global settings.
    private void recordTimeStamp(String key) {
        // Built on each call because SimpleDateFormat is not thread-safe. It uses the default
        // locale and time zone.
        final SimpleDateFormat df = new SimpleDateFormat("MMM dd,yyyy HH:mm:ss");
        Settings.Global.putString(mContext.getContentResolver(),
                key,
                df.format(new Date(System.currentTimeMillis())));
    }

    /*
     * Auto shutdown is allowed when the ENABLE_AUTOSHUTDOWN system property is true, it has not
     * completed yet and it has not been canceled.
     */
    private boolean allowAutoShutDown() {
        Boolean enableAutoShutdown = SystemProps.ENABLE_AUTOSHUTDOWN.get();
        int autoShutdownState = Settings.Global.getInt(mContext.getContentResolver(),
                AUTOSHUTDOWN_STATE, AUTOSHUTDOWN_STATE_INITIAL);
        LOG.v(String.format("autoShutdownState=%d ; mIsAutoShutdownCanceled=%b",
                autoShutdownState, mIsAutoShutdownCanceled));

        // Only COMPLETED is read back from settings. Canceled states (0x3, 0x5) block only through
        // the in-memory flag, which starts false on every new helper instance.
        return (autoShutdownState != AUTOSHUTDOWN_STATE_COMPLETED &&
                !mIsAutoShutdownCanceled &&
                enableAutoShutdown);
    }

    private void startAutoShutDownAlertMonitor() {
        try {
            AlarmManager alarmMgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            if (alarmMgr != null) {
                Intent intent = new Intent(ACTION_PIXEL_SETUP_TIMEOUT);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        mContext,
                        /* requestCode */ 0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE);
                // Record trigger alarm start time stamp and save to global settings.
                recordTimeStamp("autoshutdown.trigger_alarm_timestamp");
                // ELAPSED_REALTIME_WAKEUP counts time spent asleep and wakes the device;
                // setExactAndAllowWhileIdle lets it fire in Doze. Example: elapsedRealtime 1000000
                // plus a timeout of 300000 fires at 1300000.
                alarmMgr.setExactAndAllowWhileIdle(
                        AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime()
                                + SystemProps.AUTOSHUTDOWN_TIMEOUT_MILLIS.get().longValue(),
                        pendingIntent);
                // Stays false if anything above throws, so clearAutoShutDownAlertMonitor will not
                // try to cancel.
                mHasSetTimeout = true;
                LOG.i("Start to wait for user operation till timeout go off.");
            }
        }  catch (Exception ex) {
            LOG.e("startAutoShutDownAlertMonitor exception:" + ex);
        }
    }

    private void clearAutoShutDownAlertMonitor() {
        // An IllegalArgumentException from any unregister skips the remaining unregisters in this
        // block. The alarm cancel below still runs.
        try {
            if (mAutoShutDownTimeoutReceiver != null) {
                mContext.unregisterReceiver(mAutoShutDownTimeoutReceiver);
                mAutoShutDownTimeoutReceiver = null;
            }
            if (mScreenStateChangeReceiver != null) {
                mContext.unregisterReceiver(mScreenStateChangeReceiver);
                mScreenStateChangeReceiver = null;
            }
            if (sChargeStateReceiver != null) {
                mContext.unregisterReceiver(sChargeStateReceiver);
                sChargeStateReceiver = null;
            }
        } catch (IllegalArgumentException ex) {
            LOG.e("Receivers are unregistered:" + ex);
        }

        try {
            AlarmManager alarmMgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            if (alarmMgr != null) {
                Intent intent = new Intent(ACTION_PIXEL_SETUP_TIMEOUT);
                // Must match the PendingIntent built in startAutoShutDownAlertMonitor (same
                // action, request code 0, same flags), or cancel() will not find the alarm.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        mContext,
                        /* requestCode */ 0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE);
                // Cancels only when this instance set the alarm.
                if (mHasSetTimeout) {
                    alarmMgr.cancel(pendingIntent);
                    mHasSetTimeout = false;
                }
            }
        }  catch (Exception ex) {
            LOG.e("clearAutoShutDownAlertMonitor exception:" + ex);
        }
    }

    /** Receiver to monitor changes in charging state. **/
    static final class ChargeStateReceiver extends BroadcastReceiver {
        static void registerChargeStateReceiver(Context context) {
            // clearAutoShutDownAlertMonitor drops the receiver once it is unregistered.
            if (sChargeStateReceiver == null) {
                sChargeStateReceiver = new ChargeStateReceiver();
            }
            final IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the last battery
            // broadcast. A device already charging cancels auto shutdown right away. The returned
            // intent may be null.
            Intent stickyIntent = context.registerReceiver(
                    sChargeStateReceiver, filter, Context.RECEIVER_EXPORTED);
            checkCharging(context, stickyIntent);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)){
                checkCharging(context, intent);
            }
        }

        private static void checkCharging(Context context, Intent intent) {
            if (intent != null) {
                // A missing extra gives -1, which counts as not charging. Plug types other than
                // USB, AC and wireless also count as not charging.
                int pluggedState = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                boolean usbCharge = (pluggedState == BatteryManager.BATTERY_PLUGGED_USB);
                boolean acCharge = (pluggedState == BatteryManager.BATTERY_PLUGGED_AC);
                boolean wirelessCharge = (pluggedState == BatteryManager.BATTERY_PLUGGED_WIRELESS);
                boolean isCharging = (usbCharge || acCharge || wirelessCharge);

                // Charging state can be faked by system property.
                switch (SystemProps.ENABLE_FAKECHARGESTATE.get()) {
                    case 0:
                        break;
                    case 1:
                        isCharging = false;
                        break;
                    default:
                        isCharging = true;
                        break;
                }

                if (isCharging) {
                    AutoShutdownHelper.get(context).cancelAutoShutdown(
                            AUTOSHUTDOWN_STATE_CANCELED_BY_CHARGING);
                }
            }
        }
    }

    /** Screen turn-on/-off Receiver to detect screen status changes. **/
    static final class ScreenStatusChangeReceiver extends BroadcastReceiver {
        // Only when going from "on" to "off", we should enable the monitor.
        private boolean mIsPreviousScreenOn;

        /**
         * Seeded from isInteractive. The first SCREEN_OFF starts the monitor only if the screen
         * was on at registration.
         */
        ScreenStatusChangeReceiver(Context context) {
            // Initialize the screen status from current status.
            mIsPreviousScreenOn = ((PowerManager) context.getSystemService(
                        Context.POWER_SERVICE)).isInteractive();
            final IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(this, filter);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The guard avoids building the String.format message when verbose logging is off.
            if (LOG.isV()) {
                LOG.v(String.format("Screen state change=%s, mIsPreviousScreenOn=%b",
                        intent.getAction(), mIsPreviousScreenOn));
            }

            // Screen on/off change action for user oprations.
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                // The screen is turning "on". Cancel the monitor if the previous state is "off"
                // because the user operation made.
                if (!mIsPreviousScreenOn) {
                    AutoShutdownHelper.get(context).cancelAutoShutdown(
                        AUTOSHUTDOWN_STATE_CANCELED_BY_SCREEN_TURN_ON);
                }
                // Any screen ON change will set the mIsPreviousScreenOn true.
                mIsPreviousScreenOn = true;
            } else {
                // The screen is turning off. Previous state is on and
                // start to allow auto shut down timeout monitor.
                if (mIsPreviousScreenOn == true) {
                    // Checked again on every off transition, so no alarm is set after a cancel or
                    // completion.
                    if (AutoShutdownHelper.get(context).allowAutoShutDown()) {
                        AutoShutdownHelper.get(context).startAutoShutDownAlertMonitor();
                    }
                }
                mIsPreviousScreenOn = false;
            }
        }
    }

    /** Receiver to handle broadcasts from setup timeout alarm receiver.  **/
    static final class AutoShutDownTimeoutReceiver extends BroadcastReceiver {
        AutoShutDownTimeoutReceiver(Context context) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_PIXEL_SETUP_TIMEOUT);

            // Only broadcasts from senders holding the SHUTDOWN permission are received.
            context.registerReceiver(
                this, intentFilter, "android.permission.SHUTDOWN", null,
                Context.RECEIVER_NOT_EXPORTED);
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LOG.isV()) {
                LOG.v("Received timeout and prepare shut down device");
            }
            if (intent.getAction().equals(ACTION_PIXEL_SETUP_TIMEOUT)){
                // Checked again when the alarm fires. A cancel or completion after the alarm was
                // set then prevents the shutdown.
                if (AutoShutdownHelper.get(context).allowAutoShutDown()) {
                    AutoShutdownHelper.get(context).startAutoShutDown();
                }
            }
        }
    }
}
