package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This class won't allow any user interactions, such as onClick, on the Item.
 */
public class NonActionableItem extends Item {

  public NonActionableItem() {

  }

  public NonActionableItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final int getLayoutResource() {
    return 2131493133;
  }

  /**
   * The item is reported both not enabled and not actionable, so it takes no interaction.
   */
  @Override
  public final boolean isEnabledItem() {
    return false;
  }

  @Override
  public final boolean isActionable() {
    return false;
  }
}
