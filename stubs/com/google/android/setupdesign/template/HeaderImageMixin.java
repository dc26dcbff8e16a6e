// Stand-in for setupdesign's header illustration mixin (library not served here): the image at the
// top of the page.
package com.google.android.setupdesign.template;

import android.widget.ImageView;

public class HeaderImageMixin {
  private final ImageView imageView;

  public HeaderImageMixin(ImageView imageView) {
    this.imageView = imageView;
  }

  public void setImage(int drawableRes) {
    imageView.setImageResource(drawableRes);
  }

  public void setBackgroundColor(int color) {
    imageView.setBackgroundColor(color);
  }
}
