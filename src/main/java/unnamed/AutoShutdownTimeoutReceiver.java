/*
 * Registers itself at construction for the TIMEOUT broadcast. When the broadcast arrives while
 * auto shutdown is still allowed, it stores state 1 and starts the shutdown.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

/**
 * Handler of the AutoShutDown alarm. After the alarm times out it asks FactoryOta to shut down, or
 * sends the power-off intent.
 */
public final class AutoShutdownTimeoutReceiver extends BroadcastReceiver {

  public AutoShutdownTimeoutReceiver(Context context) {
    IntentFilter filter = new IntentFilter();
    filter.addAction("com.google.android.pixel.setupwizard.autoshutdown.TIMEOUT");
    // Only senders holding the SHUTDOWN permission can deliver here, and RECEIVER_NOT_EXPORTED
    // keeps the broadcast within this app.
    context.registerReceiver(
        this, filter, "android.permission.SHUTDOWN", null, Context.RECEIVER_NOT_EXPORTED);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    AutoShutdownHelper.LOG.debug("Received timeout and prepare shut down device");
    if (intent.getAction().equals("com.google.android.pixel.setupwizard.autoshutdown.TIMEOUT")
        && AutoShutdownHelper.getInstance(context).shouldAutoShutdown()) {
      AutoShutdownHelper helper = AutoShutdownHelper.getInstance(context);
      AutoShutdownHelper.LOG.debug("Triggering auto shut down device.");
      // Writing 1 first makes shouldAutoShutdown false, so a repeated TIMEOUT broadcast returns
      // without acting.
      Settings.Global.putInt(helper.context.getContentResolver(), "autoshutdown.state", 1);
      if (!helper.runFactoryOtaShutdown()) {
        helper.requestShutdown();
      } else {
        AutoShutdownHelper.LOG.info(
            "FactoryOta should start shutdown so don't call startAutoShutDownIntent");
      }
    }
  }
}
