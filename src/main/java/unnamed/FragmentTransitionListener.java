/*
 * Transition callbacks that act on the view and transition held by a shared FragmentHost: one
 * resets the view's alpha and detaches and drops the transition, the other makes the view visible
 * and asks its parent view to reapply insets.
 */
package unnamed;

import android.view.View;

final class FragmentTransitionListener extends TransitionListener
{

    public FragmentTransitionListener(FragmentHost host)
    {
        super();
        this.host = host;
    }

    @Override
    public final void clearTransition() {
        FragmentHost server = this.host;
        server.view.setAlpha(1.0f);
        server.transition.setTransitionListener(null);
        server.transition = null;
    }

    @Override
    public final void showView() {
        FragmentHost server = this.host;
        server.view.setVisibility(View.VISIBLE);
        if (server.view.getParent() instanceof View) {
            ((View) server.view.getParent()).requestApplyInsets();
        }
    }

    final FragmentHost host;
}
