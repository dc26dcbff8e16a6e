// Stand-in for setupcompat's FooterBarMixin (library not served here): the footer bar at the end
// of a layout, holding its primary button.
package com.google.android.setupcompat.template;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class FooterBarMixin {
  private final ViewGroup layout;
  private LinearLayout footerBar;
  private Button primaryButton;

  public FooterBarMixin(ViewGroup layout) {
    this.layout = layout;
  }

  public void setPrimaryButton(FooterButton footerButton) {
    if (footerBar == null) {
      footerBar = new LinearLayout(layout.getContext());
      footerBar.setGravity(Gravity.END);
      layout.addView(footerBar);
    }
    if (primaryButton != null) {
      footerBar.removeView(primaryButton);
    }
    primaryButton = new Button(layout.getContext(), null, 0, footerButton.theme);
    primaryButton.setText(footerButton.text);
    primaryButton.setOnClickListener(footerButton.listener);
    footerBar.addView(primaryButton);
  }
}
