// Stand-in for setupdesign's ThemeHelper (library not served here). The partner configuration it
// reads comes from the wizard manager's partner provider; without the provider there is no partner
// customisation.
package com.google.android.setupdesign.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

public final class ThemeHelper {
  private static final Uri PARTNER_CONFIG_URI =
      new Uri.Builder().scheme("content").authority("com.google.android.setupwizard.partner").build();
  private static final String IS_EXTENDED_PARTNER_CONFIG_ENABLED = "isExtendedPartnerConfigEnabled";

  private ThemeHelper() {}

  /** Whether the wizard manager's partner asks for its extended look. */
  public static boolean shouldApplyExtendedPartnerConfig(Context context) {
    return isPartnerConfigEnabled(context, IS_EXTENDED_PARTNER_CONFIG_ENABLED);
  }

  /** Whether the wizard manager allows day/night themes. */
  public static boolean isSetupWizardDayNightEnabled(Context context) {
    return isPartnerConfigEnabled(context, "isSuwDayNightEnabled");
  }

  /** With the partner's dynamic colour on, the activity takes the device's accent colours. */
  public static boolean trySetDynamicColor(Activity activity) {
    if (!isPartnerConfigEnabled(activity, "isDynamicColorEnabled")) {
      return false;
    }
    activity.getTheme().applyStyle(android.R.style.ThemeOverlay_DeviceDefault_Accent_DayNight, true);
    return true;
  }

  /** Whether the partner's expressive theme is available. */
  public static boolean isExpressiveThemeSupported(Context context) {
    return isPartnerConfigEnabled(context, "isExpressiveThemeSupported");
  }

  /** Whether the partner turned its expressive theme on. */
  public static boolean isExpressiveThemeEnabled(Context context) {
    return isPartnerConfigEnabled(context, "isExpressiveThemeEnabled");
  }

  /** Whether the partner's alternate item style is on. */
  public static boolean isAlternateStyle(Context context) {
    return isPartnerConfigEnabled(context, "isAlternateStyle");
  }

  /** Whether the partner asks for the expressive GLIF look. */
  public static boolean isGlifExpressiveEnabled(Context context) {
    return isPartnerConfigEnabled(context, "isGlifExpressiveEnabled");
  }

  /** Whether the partner shows setup pages as modal dialogs. */
  public static boolean shouldApplyModalDialog(Context context) {
    return isPartnerConfigEnabled(context, "isSuwUseModalDialogEnabled");
  }

  /** The partner provider's answer to {@code method}; false without the provider or the key. */
  private static boolean isPartnerConfigEnabled(Context context, String method) {
    try {
      Bundle result = context.getContentResolver().call(PARTNER_CONFIG_URI, method, null, null);
      return result != null && result.getBoolean(method, false);
    } catch (IllegalArgumentException | SecurityException e) {
      // No wizard manager partner provider: no partner customisation.
      return false;
    }
  }

  public static boolean isNightMode(Context context) {
    return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
        == Configuration.UI_MODE_NIGHT_YES;
  }
}
