// Stand-in for setupcompat's FooterButtonStyleUtils (library not served here). The partner's button
// styling comes from the wizard manager, which is not here: buttons keep the app's own style.
package com.google.android.setupcompat.template;

import android.content.Context;
import android.widget.Button;

public final class FooterButtonStyleUtils {
  private FooterButtonStyleUtils() {}

  public static void applyPrimaryButtonPartnerResource(
      Context context, Button button, boolean applyDynamicColor) {}

  public static void applySecondaryButtonPartnerResource(
      Context context, Button button, boolean applyDynamicColor) {}
}
