// Stand-in for setupcompat's FooterButton (library not served here): what a footer button shows
// and does, passed on to the bar's button that shows it.
package com.google.android.setupcompat.template;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public final class FooterButton {
  CharSequence text;
  View.OnClickListener listener;
  final int buttonType;
  final int theme;
  private int visibility = View.VISIBLE;
  private boolean enabled = true;
  private Button view;

  private FooterButton(CharSequence text, View.OnClickListener listener, int buttonType, int theme) {
    this.text = text;
    this.listener = listener;
    this.buttonType = buttonType;
    this.theme = theme;
  }

  /** Shows this button as {@code button} of the footer bar. */
  Button attach(Button button) {
    view = button;
    button.setText(text);
    button.setOnClickListener(listener);
    button.setVisibility(visibility);
    button.setEnabled(enabled);
    return button;
  }

  public void setOnClickListener(View.OnClickListener listener) {
    this.listener = listener;
    if (view != null) {
      view.setOnClickListener(listener);
    }
  }

  public void setText(Context context, int text) {
    this.text = context.getText(text);
    if (view != null) {
      view.setText(this.text);
    }
  }

  public void setVisibility(int visibility) {
    this.visibility = visibility;
    if (view != null) {
      view.setVisibility(visibility);
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (view != null) {
      view.setEnabled(enabled);
    }
  }

  /** What the button does, for the wizard manager's metrics. */
  public @interface ButtonType {
    /**
     * Only NEXT and SKIP are defined in this stub, at the values setupcompat gives them.
     * Setupcompat's ButtonType also names other kinds of button, such as CANCEL and DONE.
     */
    int NEXT = 5;
    int SKIP = 7;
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
