// Stand-in for setupcompat's FooterButton (library not served here): what a footer button shows
// and does.
package com.google.android.setupcompat.template;

import android.content.Context;
import android.view.View;

public final class FooterButton {
  final CharSequence text;
  final View.OnClickListener listener;
  final int buttonType;
  final int theme;

  private FooterButton(CharSequence text, View.OnClickListener listener, int buttonType, int theme) {
    this.text = text;
    this.listener = listener;
    this.buttonType = buttonType;
    this.theme = theme;
  }

  /** What the button does, for the wizard manager's metrics. */
  public @interface ButtonType {
    int NEXT = 5;
  }

  public static final class Builder {
    private final Context context;
    private CharSequence text;
    private View.OnClickListener listener;
    private int buttonType;
    private int theme;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setText(int text) {
      this.text = context.getText(text);
      return this;
    }

    public Builder setListener(View.OnClickListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder setButtonType(@ButtonType int buttonType) {
      this.buttonType = buttonType;
      return this;
    }

    public Builder setTheme(int theme) {
      this.theme = theme;
      return this;
    }

    public FooterButton build() {
      return new FooterButton(text, listener, buttonType, theme);
    }
  }
}
