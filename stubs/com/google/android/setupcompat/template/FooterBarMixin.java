// Stand-in for setupcompat's FooterBarMixin (library not served here): the footer bar at the end
// of a layout, holding its secondary button at the start and its primary button at the end.
package com.google.android.setupcompat.template;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class FooterBarMixin {
  private final ViewGroup layout;
  private LinearLayout footerBar;
  private FooterButton primaryButton;
  private FooterButton secondaryButton;
  private Button primaryButtonView;
  private Button secondaryButtonView;

  public FooterBarMixin(ViewGroup layout) {
    this.layout = layout;
  }

  public void setPrimaryButton(FooterButton footerButton) {
    primaryButtonView = show(footerButton, primaryButtonView, -1);
    primaryButton = footerButton;
  }

  public void setSecondaryButton(FooterButton footerButton) {
    setSecondaryButton(footerButton, false);
  }

  /** {@code usePrimaryStyle} asks for the partner's primary look, which is not here. */
  public void setSecondaryButton(FooterButton footerButton, boolean usePrimaryStyle) {
    secondaryButtonView = show(footerButton, secondaryButtonView, 0);
    secondaryButton = footerButton;
  }

  public FooterButton getPrimaryButton() {
    return primaryButton;
  }

  public FooterButton getSecondaryButton() {
    return secondaryButton;
  }

  public Button getPrimaryButtonView() {
    return primaryButtonView;
  }

  public Button getSecondaryButtonView() {
    return secondaryButtonView;
  }

  /** Puts a button for {@code footerButton} in the bar at {@code index}, in place of {@code old}. */
  private Button show(FooterButton footerButton, Button old, int index) {
    if (footerBar == null) {
      footerBar = new LinearLayout(layout.getContext());
      footerBar.setGravity(Gravity.END);
      layout.addView(footerBar);
    }
    if (old != null) {
      footerBar.removeView(old);
    }
    Button button = new Button(layout.getContext(), null, 0, footerButton.theme);
    footerBar.addView(footerButton.attach(button), index);
    return button;
  }
}
