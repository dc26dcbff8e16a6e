/*
 * Accessibility delegate that lets the superclass fill in a view's node info, then passes the
 * stored ButtonInfo to info.d.
 */
package unnamed;

import android.view.View;

public final class AccessibilityNodeDelegate extends pd {
    final ButtonInfo accessibilityAction;

    public AccessibilityNodeDelegate(ButtonInfo accessibilityAction) {
        super();
        this.accessibilityAction = accessibilityAction;
    }

    @Override
    public final void b(View view, ri info) {
        // Throws NullPointerException right away if view is null.
        view.getClass();
        super.b(view, info);
        info.d(accessibilityAction);
    }
}
