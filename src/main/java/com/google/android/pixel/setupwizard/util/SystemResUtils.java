/*
 * Looks up the framework's "config_showGesturalNavigationHints" boolean by name at run time. A
 * framework without it gives id 0, which logs a warning and returns false.
 */
package com.google.android.pixel.setupwizard.util;

import android.content.Context;
import android.content.res.Resources;

public final class SystemResUtils {

  private static final Logger LOG = new Logger("SystemResUtils");

  public static boolean getShowGesturalNavHints(Context context) {
    Resources res = context.getResources();
    int resId = res.getIdentifier("config_showGesturalNavigationHints", "bool", "android");
    if (resId != 0) {
      return res.getBoolean(resId);
    }
    LOG.w("Failed to get system resource ID. Incompatible framework version?");
    return false;
  }
}
