// Stand-in for setupcompat's FooterButtonStyleUtils (library not served here). It gives a button
// the look of the wizard's footer buttons; with dynamic colour the colours come from the theme (a
// partner overlay app that could give its own is not here).
package com.google.android.setupcompat.template;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.widget.Button;

public final class FooterButtonStyleUtils {
  private FooterButtonStyleUtils() {}

  /** The primary button: filled with the theme's accent colour. */
  public static void applyPrimaryButtonPartnerResource(
      Context context, Button button, boolean applyDynamicColor) {
    if (button == null) {
      return;
    }
    button.setBackgroundTintList(
        ColorStateList.valueOf(themeColor(context, android.R.attr.colorAccent)));
    button.setTextColor(themeColor(context, android.R.attr.textColorPrimaryInverse));
  }

  /** The secondary button: no fill, text in the theme's accent colour. */
  public static void applySecondaryButtonPartnerResource(
      Context context, Button button, boolean applyDynamicColor) {
    if (button == null) {
      return;
    }
    button.setBackgroundTintList(ColorStateList.valueOf(0));
    button.setTextColor(themeColor(context, android.R.attr.colorAccent));
  }

  private static int themeColor(Context context, int attr) {
    TypedArray a = context.obtainStyledAttributes(new int[] {attr});
    int color = a.getColor(0, 0);
    a.recycle();
    return color;
  }
}
