/*
 * A full-bleed, non-enabled list item that shows a drawable read from the first attribute of
 * ILLUSTRATION_ITEM. bindView skips the base bind and sets only the content description and the
 * image.
 */
package com.google.android.setupdesign.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.ItemStyleables;

/** An item containing a full bleed illustration. */
public class IllustrationItem extends Item {

  private Drawable illustration;

  IllustrationItem() {

  }

  public IllustrationItem(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, ItemStyleables.ILLUSTRATION_ITEM);
    illustration = a.getDrawable(0);
    a.recycle();
  }

  @Override
  protected final int getLayoutResource() {
    return 2131493097;
  }

  @Override
  public final boolean isEnabledItem() {
    return false;
  }

  @Override
  public final void bindView(View view) {
    view.setContentDescription(contentDescription);
    ImageView imageView = view.findViewById(2131296651);
    // A null illustration, for example when the attribute is absent or the no-argument constructor
    // was used, leaves the image view empty.
    imageView.setImageDrawable(illustration);
  }

  @Override
  public final boolean isFullBleed() {
    return true;
  }
}
