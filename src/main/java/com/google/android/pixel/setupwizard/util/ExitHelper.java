package com.google.android.pixel.setupwizard.util;

import android.app.Activity;
import android.provider.Settings;

/** Leaves setup at once, as a debug or bypass build allows from the welcome screen. */
public final class ExitHelper {

  private static final Logger LOG = new Logger(ExitHelper.class);

  private ExitHelper() {}

  /**
   * Marks the device provisioned and the user's setup complete, then closes the setup task.
   *
   * @param pattern the four-corner pattern that asked for the exit
   */
  public static void earlyExit(Activity activity, int pattern) {
    LOG.w("Early exit from setup, pattern=0x" + Integer.toHexString(pattern));
    Settings.Global.putInt(activity.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
    Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.USER_SETUP_COMPLETE, 1);
    activity.finishAffinity();
  }
}
