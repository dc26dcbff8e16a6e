// Stand-in for setupdesign's ContentStyler (library not served here). The partner styling it
// applies on a device comes from the wizard manager's partner configuration, which is not here.
package com.google.android.setupdesign.util;

import android.widget.TextView;

public final class ContentStyler {
  private ContentStyler() {}

  /** Applies the partner's body text style; no partner here, so the view keeps its own. */
  public static void applyBodyPartnerCustomizationStyle(TextView textView) {}
}
