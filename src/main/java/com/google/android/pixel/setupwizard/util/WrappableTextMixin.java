/*
 * Narrows an AT_MOST width spec for multi-line text to the widest laid-out line plus padding, so
 * the view can shrink-wrap its text. It reads the current layout and measured width, so a first
 * measure pass must come before it.
 */
package com.google.android.pixel.setupwizard.util;

import android.text.Layout;
import android.view.View;

public interface WrappableTextMixin {

    default int wrapMeasure(int widthMeasureSpec) {
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
            Layout layout = getLayout();
            final int layoutLineCount = layout.getLineCount();
            if (layoutLineCount > 1) {
                // If there is more than one line, try to wrap the width more tightly.
                float max_line_width = 0f;
                for (int lineCount = 0; lineCount < layoutLineCount; ++lineCount) {
                    max_line_width = Math.max(max_line_width, layout.getLineWidth(lineCount));
                }
                // Rounding up keeps the last glyph from wrapping; for example, 120.3 plus padding
                // 8 and 8 gives 137.
                int desired_width = (int) Math.ceil(max_line_width)
                        + getTotalPaddingLeft() + getTotalPaddingRight();
                // Only a narrower result is returned, so the width never grows.
                if (desired_width < getMeasuredWidth()) {
                    return View.MeasureSpec.makeMeasureSpec(desired_width,
                            View.MeasureSpec.AT_MOST);
                }
            }
        }
        return widthMeasureSpec;
    }

    Layout getLayout();

    int getMeasuredWidth();

    int getTotalPaddingLeft();

    int getTotalPaddingRight();
}
