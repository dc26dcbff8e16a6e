// Stand-in for setupdesign's PromoCardView (library not served here): a card of a list of cards.
// The recovered code sets `a` on the first card and `b` on the last, then calls `a()` to redraw.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PromoCardView extends LinearLayout {
  public boolean a;
  public boolean b;

  public PromoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Redraws the card; the plain card has no rounded ends to change. */
  public void a() {
    invalidate();
  }
}
