/*
 * Button that measures a second time only when needed. After a normal pass, wrapMeasure may return
 * a different width spec, and only a changed spec triggers a second measurement with it.
 */
package com.google.android.pixel.setupwizard.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class WrapButton extends Button implements WrappableTextMixin {

  public WrapButton(Context context) {
    super(context);
  }

  public WrapButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WrapButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public WrapButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int wrapSpec = wrapMeasure(widthMeasureSpec);
    // Skipping an unchanged spec avoids a redundant second pass.
    if (wrapSpec != widthMeasureSpec) {
      super.onMeasure(wrapSpec, heightMeasureSpec);
    }
  }
}
