// Stand-in for androidx core's ViewCompat screen-reader focus (an AAR, not served): the framework
// view does the work.
package unnamed;

import android.view.View;

public final class ScreenReaderSupport {
  private ScreenReaderSupport() {}

  public static void setFocusable(View view, boolean focusable) {
    view.setScreenReaderFocusable(focusable);
  }
}
