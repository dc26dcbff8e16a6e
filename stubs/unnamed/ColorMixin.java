// Stand-in for setupdesign's list colour mixin (library not served here): the accent colour of the
// list's rows.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ColorMixin {
  private final ViewGroup list;

  public ColorMixin(ViewGroup list) {
    this.list = list;
  }

  public void setColor(int color) {
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(android.R.id.text1);
      if (title != null) {
        title.setTextColor(color);
      }
    }
  }
}
