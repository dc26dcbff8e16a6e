/*
 * Reports whether always-on ambient display can be offered to the user this process runs as, by
 * asking the platform's ambient display configuration.
 */
package com.google.android.pixel.setupwizard.alwaysondisplay;

import android.content.Context;
import android.hardware.display.AmbientDisplayConfiguration;
import android.os.UserHandle;

public abstract class AmbientDisplayHelper {

  public static boolean isAlwaysOnAvailable(Context context) {
    AmbientDisplayConfiguration config = new AmbientDisplayConfiguration(context);
    return config.alwaysOnAvailableForUser(UserHandle.myUserId());
  }
}
