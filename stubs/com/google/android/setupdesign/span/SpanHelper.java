// Stand-in for setupdesign's SpanHelper (library not served here).
package com.google.android.setupdesign.span;

import android.text.Spannable;

public final class SpanHelper {
  private SpanHelper() {}

  /** Puts {@code newSpans} where {@code oldSpan} was, with its flags. */
  public static void replaceSpan(Spannable spannable, Object oldSpan, Object... newSpans) {
    int start = spannable.getSpanStart(oldSpan);
    int end = spannable.getSpanEnd(oldSpan);
    int flags = spannable.getSpanFlags(oldSpan);
    spannable.removeSpan(oldSpan);
    for (Object newSpan : newSpans) {
      spannable.setSpan(newSpan, start, end, flags);
    }
  }
}
