// Stand-in for setupdesign's partner styling of an item's row (library not served here). The
// partner's item container and text styles come from the wizard manager, which is not here: rows
// keep the app's own style.
package unnamed;

import android.view.View;

public final class ItemViewStyler {
  private ItemViewStyler() {}

  public static void applyContainerStyle(View view) {}

  public static void applyTextStyle(View view) {}
}
