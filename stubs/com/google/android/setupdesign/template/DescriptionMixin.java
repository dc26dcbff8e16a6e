// Stand-in for setupdesign's DescriptionMixin (library not served here): the page's description.
package com.google.android.setupdesign.template;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

public class DescriptionMixin {
  private final GlifLayout layout;

  public DescriptionMixin(GlifLayout layout) {
    this.layout = layout;
  }

  public TextView getTextView() {
    return layout.getDescriptionTextView();
  }

  /** Shown only while it has text. */
  public void updateVisibility() {
    TextView textView = getTextView();
    textView.setVisibility(TextUtils.isEmpty(textView.getText()) ? View.GONE : View.VISIBLE);
  }
}
