package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Receives Battery Changed messages and sets AutoShutdownState to user operated depending on the
 * fake charge flag and the plugged state.
 */
public final class BatteryChangedReceiver extends BroadcastReceiver {

  public static void handleBatteryChanged(Context context, Intent intent) {
    if (intent == null) {
      return;
    }
    // A missing extra gives -1, which matches no plugged type and changes nothing.
    int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

    // With flag value 0 the real plug state decides. With 1 the device is never marked. Any other
    // value marks the device as user operated whether it is plugged in or not.
    switch ((Integer) AutoShutdownFlags.AUTOSHUTDOWN_FAKE_CHARGE.get()) {
      // No fake charge value: check the real plugged state.
      case 0:
        switch (plugged) {
          case BatteryManager.BATTERY_PLUGGED_AC:
          case BatteryManager.BATTERY_PLUGGED_USB:
          case BatteryManager.BATTERY_PLUGGED_WIRELESS:
          case BatteryManager.BATTERY_PLUGGED_DOCK:
            // Setting state 3 cancels auto shutdown for good through setState.
            AutoShutdownHelper.getInstance(context).setState(3);
            break;
          default:
            break;
        }
        break;
      case 1:
        break;
      default:
        AutoShutdownHelper.getInstance(context).setState(3);
        break;
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
      handleBatteryChanged(context, intent);
    }
  }
}
