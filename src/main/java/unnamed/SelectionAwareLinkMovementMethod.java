/*
 * Link movement method that records the last touch event and whether the text has a selection or a
 * handled link touch.
 */
package unnamed;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class SelectionAwareLinkMovementMethod extends LinkMovementMethod {
    public MotionEvent lastEvent;
    public boolean hasSelection = false;

    @Override
    public final boolean onTouchEvent(TextView view, Spannable spannable, MotionEvent event) {
        this.lastEvent = event;
        boolean result = super.onTouchEvent(view, spannable, event);
        // On a press, the flag shows whether a selection exists (start not -1); for every later
        // event it takes the superclass's handled result.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hasSelection = Selection.getSelectionStart(spannable) != -1;
        } else {
            hasSelection = result;
        }
        return result;
    }
}
