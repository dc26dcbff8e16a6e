// Stand-in for setupcompat's partner button styling (library not served here). The partner's
// styling comes from the wizard manager, which is not here: buttons keep the app's own style.
package unnamed;

import android.content.Context;
import android.widget.Button;

public final class ButtonStyler {
  private ButtonStyler() {}

  public static void applyStyle(Context context, Button button, int buttonKind, Object config) {}
}
