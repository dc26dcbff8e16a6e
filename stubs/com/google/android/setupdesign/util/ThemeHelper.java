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
    try {
      Bundle result = context.getContentResolver()
          .call(PARTNER_CONFIG_URI, IS_EXTENDED_PARTNER_CONFIG_ENABLED, null, null);
      return result != null && result.getBoolean(IS_EXTENDED_PARTNER_CONFIG_ENABLED, false);
    } catch (IllegalArgumentException | SecurityException e) {
      // No wizard manager partner provider: no extended look.
      return false;
    }
  }

  /** Whether the wizard manager allows day/night themes; no partner here. */
  public static boolean isSetupWizardDayNightEnabled(Context context) {
    return false;
  }

  /** Dynamic colour follows the partner's config; with none, the theme stays as it is. */
  public static boolean trySetDynamicColor(Activity activity) {
    return false;
  }

  /** Whether the partner's expressive theme is available; no partner here. */
  public static boolean isExpressiveThemeSupported(Context context) {
    return false;
  }

  /** Whether the partner turned its expressive theme on; no partner here. */
  public static boolean isExpressiveThemeEnabled(Context context) {
    return false;
  }

  /** Whether the partner's alternate item style is on; no partner here. */
  public static boolean isAlternateStyle(Context context) {
    return false;
  }

  /** Whether the partner asks for the expressive GLIF look; no partner here. */
  public static boolean isGlifExpressiveEnabled(Context context) {
    return false;
  }

  /** Whether the partner shows setup pages as modal dialogs; no partner here. */
  public static boolean shouldApplyModalDialog(Context context) {
    return false;
  }

  public static boolean isNightMode(Context context) {
    return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
        == Configuration.UI_MODE_NIGHT_YES;
  }
}
