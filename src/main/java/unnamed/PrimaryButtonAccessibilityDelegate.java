/*
 * Accessibility delegate picked when welcomeView.o() is true; after the superclass's b, it passes
 * the controller's secondaryButton to the node's d.
 */
package unnamed;

import android.view.View;

final class PrimaryButtonAccessibilityDelegate extends pd {
    final WelcomeAnimationController owner;

    public PrimaryButtonAccessibilityDelegate(WelcomeAnimationController owner) {
        this.owner = owner;
    }

    @Override
    public final void b(View view, ri accessibilityNodeInfo) {
        super.b(view, accessibilityNodeInfo);
        accessibilityNodeInfo.d(this.owner.secondaryButton);
    }
}
