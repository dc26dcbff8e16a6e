// Stand-in for setupdesign's IconMixin (library not served here): the page's icon.
package com.google.android.setupdesign.template;

import android.widget.ImageView;

public class IconMixin {
  private final ImageView mIcon;

  public IconMixin(ImageView icon) {
    mIcon = icon;
  }

  public void setVisibility(int visibility) {
    mIcon.setVisibility(visibility);
  }
}
