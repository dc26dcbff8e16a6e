// Stand-in for setupdesign's LinkSpan (library not served here): a link in a text, handed to the
// view's link listener when clicked. It is drawn like a link but is no ClickableSpan, whose hidden
// int getId() would clash with the String id callers read; RichTextView delivers its clicks.
package com.google.android.setupdesign.span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.view.View;

public class LinkSpan extends CharacterStyle implements UpdateAppearance {
  private final String id;

  public LinkSpan(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public void onClick(View view) {
    if (view instanceof OnLinkClickListener) {
      ((OnLinkClickListener) view).onLinkClick(this);
    }
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    paint.setColor(paint.linkColor);
    paint.setUnderlineText(true);
  }

  /** Handles a click on a link; returns whether it did. */
  public interface OnLinkClickListener {
    boolean onLinkClick(LinkSpan span);
  }
}
