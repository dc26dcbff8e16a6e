// Stand-in for setupdesign's ItemStyler (library not served here). The partner's item styling
// comes from the wizard manager, which is not here: items keep the app's own style.
package com.google.android.setupdesign.util;

import android.view.View;

public final class ItemStyler {
  private ItemStyler() {}

  public static void applyPartnerCustomizationItemStyle(View view) {}
}
