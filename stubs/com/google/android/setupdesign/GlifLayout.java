// Stand-in for setupdesign's GlifLayout (library not served here): a vertical layout that holds
// the screen's views, an optional icon on top and the footer bar of its FooterBarMixin.
package com.google.android.setupdesign;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.setupcompat.template.FooterBarMixin;

public class GlifLayout extends LinearLayout {
  private final FooterBarMixin footerBarMixin = new FooterBarMixin(this);
  private ImageView icon;

  public GlifLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  /** The layout's mixin of type {@code cls}, or null when it has none. */
  public <M> M getMixin(Class<M> cls) {
    return cls.isInstance(footerBarMixin) ? cls.cast(footerBarMixin) : null;
  }

  public void setIcon(Drawable drawable) {
    if (icon == null) {
      icon = new ImageView(getContext());
      addView(icon, 0);
    }
    icon.setImageDrawable(drawable);
  }
}
