/*
 * Counterpart picked when welcomeView.o() is false; after the superclass's b, it passes the
 * controller's primaryButton, not secondaryButton, to the node's d.
 */
package unnamed;

import android.view.View;

final class SecondaryButtonAccessibilityDelegate extends pd {
    final WelcomeAnimationController owner;

    public SecondaryButtonAccessibilityDelegate(WelcomeAnimationController owner) {
        this.owner = owner;
    }

    @Override
    public final void b(View view, ri accessibilityNodeInfo) {
        super.b(view, accessibilityNodeInfo);
        accessibilityNodeInfo.d(this.owner.primaryButton);
    }
}
