// Stand-in for setupdesign's RichTextView (library not served here): a text view whose links
// (LinkSpans) are clickable and reach its link listener.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.setupdesign.span.LinkSpan;

public class RichTextView extends TextView implements LinkSpan.OnLinkClickListener {
  private LinkSpan.OnLinkClickListener onLinkClickListener;

  public RichTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnLinkClickListener(LinkSpan.OnLinkClickListener listener) {
    onLinkClickListener = listener;
  }

  @Override
  public boolean onLinkClick(LinkSpan span) {
    return onLinkClickListener != null && onLinkClickListener.onLinkClick(span);
  }

  /** A touch on a link clicks it when the finger lifts. */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (getText() instanceof Spanned && getLayout() != null) {
      int offset = getOffsetForPosition(event.getX(), event.getY());
      LinkSpan[] links = ((Spanned) getText()).getSpans(offset, offset, LinkSpan.class);
      if (links.length > 0) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          links[0].onClick(this);
        }
        return true;
      }
    }
    return super.onTouchEvent(event);
  }
}
