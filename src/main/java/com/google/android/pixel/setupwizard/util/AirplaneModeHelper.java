/*
 * Reports whether airplane mode is on by reading a global settings value, with instances handed
 * out through a registry.
 */
package com.google.android.pixel.setupwizard.util;

import android.content.Context;
import android.provider.Settings;

public class AirplaneModeHelper {

  /** Gets a {@link AirplaneModeHelper} instance. */
  public static AirplaneModeHelper get(Context context) {
    return (AirplaneModeHelper) HelperRegistry.getOrCreateWithAppContext(
        context, AirplaneModeHelper.class, AirplaneModeHelper::new);
  }

  private final Context mContext;

  private AirplaneModeHelper(Context context) {
    mContext = context;
  }

  /** Returns whether the airplane mode is enabled. */
  public boolean isEnabled() {
    // A missing setting defaults to 0, so it, like any value but 1, reads as disabled.
    return Settings.Global.getInt(mContext.getContentResolver(), "airplane_mode_on", 0) == 1;
  }
}
