// Stand-in for setupdesign's ThemeHelper (library not served here). The partner configuration it
// reads comes from the wizard manager's partner provider; without the provider there is no partner
// customisation.
package com.google.android.setupdesign.util;

import android.app.Activity;
import android.content.Context;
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
}
