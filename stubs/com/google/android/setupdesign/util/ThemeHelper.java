// Stand-in for setupdesign's ThemeHelper (library not served here). The partner configuration it
// reads on a device comes from the wizard manager, which is not here: no partner customisation.
package com.google.android.setupdesign.util;

import android.app.Activity;
import android.content.Context;

public final class ThemeHelper {
  private ThemeHelper() {}

  /** Whether the wizard manager's partner asks for its extended look; no partner here. */
  public static boolean shouldApplyExtendedPartnerConfig(Context context) {
    return false;
  }

  /** Whether the wizard manager allows day/night themes; no partner here. */
  public static boolean isSetupWizardDayNightEnabled(Context context) {
    return false;
  }

  /** Dynamic colour follows the partner's config; with none, the theme stays as it is. */
  public static boolean trySetDynamicColor(Activity activity) {
    return false;
  }
}
