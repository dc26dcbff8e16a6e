/*
 * A full-bleed, non-enabled item that fills an InfoFooterView with its title and icon, then styles
 * it and sets an accessibility delegate. Binding any other kind of view does nothing.
 */
package com.google.android.setupdesign.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.setupdesign.view.InfoFooterView;

import unnamed.InfoFooterAccessibilityDelegate;
import unnamed.ItemViewStyler;
import unnamed.SetupWizardUtils;
import unnamed.ThemeHelper;
import unnamed.ViewAccessibility;

/** An item that shows an icon and text in an info footer view. */
public final class InfoFooterItem extends Item {

  public InfoFooterItem() {
  }

  public InfoFooterItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final int getLayoutResource() {
    return 2131493099;
  }

  @Override
  public final boolean isEnabledItem() {
    return false;
  }

  @Override
  public final void bindView(View view) {
    if (view instanceof InfoFooterView) {
      InfoFooterView infoFooterView = (InfoFooterView) view;
      infoFooterView.setFooterText(title);
      Drawable drawable = icon;
      // The drawable is stored on the footer view even when it has no icon view; when the icon
      // view exists it is made visible, even for a null icon.
      infoFooterView.icon = drawable;
      ImageView imageView = infoFooterView.iconView;
      if (imageView != null) {
        imageView.setImageDrawable(drawable);
        infoFooterView.iconView.setVisibility(View.VISIBLE);
      }

      // The default item style applies only outside the alternate style, while container and text
      // styling apply in both styles.
      if (!ThemeHelper.isAlternateStyle(view.getContext())) {
        SetupWizardUtils.applyDefaultItemStyle(view);
      }
      ItemViewStyler.applyContainerStyle(view);
      ItemViewStyler.applyTextStyle(view);
      ViewAccessibility.setDelegate(view, ACCESSIBILITY_DELEGATE);
    }
  }

  @Override
  public final boolean isFullBleed() {
    return true;
  }

  /**
   * One static delegate is shared by every footer view this class binds.
   */
  private static final InfoFooterAccessibilityDelegate ACCESSIBILITY_DELEGATE =
      new InfoFooterAccessibilityDelegate();
}
