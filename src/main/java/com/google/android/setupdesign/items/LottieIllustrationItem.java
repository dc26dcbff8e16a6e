/*
 * A full-bleed, non-enabled item that plays a Lottie animation. The animation's resource id comes
 * from the second attribute of ILLUSTRATION_ITEM, the styleable from which IllustrationItem reads
 * its drawable.
 */
package com.google.android.setupdesign.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.ItemStyleables;
import unnamed.ItemViewStyler;
import com.google.android.setupdesign.util.ItemStyler;
import com.google.android.setupdesign.util.ThemeHelper;

/**
 * An item showing a Lottie animation illustration.
 */
public class LottieIllustrationItem extends Item {

  private int animationResId;

  LottieIllustrationItem() {

  }

  public LottieIllustrationItem(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, ItemStyleables.ILLUSTRATION_ITEM);
    animationResId = a.getResourceId(1, 0);
    a.recycle();
  }

  @Override
  protected final int getLayoutResource() {
    return 2131493125;
  }

  @Override
  public final boolean isEnabledItem() {
    return false;
  }

  @Override
  public final void bindView(View view) {
    view.setContentDescription(contentDescription);
    LottieAnimationView lottieAnimationView = view.findViewById(2131296652);
    // An id of 0 means the attribute was not given, so the view keeps whatever animation its
    // layout set, and playAnimation still runs on every bind.
    if (animationResId != 0) {
      lottieAnimationView.setAnimation(animationResId);
    }
    lottieAnimationView.playAnimation();
    // Partner item styling applies only outside the alternate style, while container styling
    // always applies.
    if (!ThemeHelper.isAlternateStyle(view.getContext())) {
      ItemStyler.applyPartnerCustomizationItemStyle(view);
    }
    ItemViewStyler.applyContainerStyle(view);
  }

  @Override
  public final boolean isFullBleed() {
    return true;
  }
}
