/*
 * Animator listener that runs the host's onEnd callback when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {
    final AnimationHost host;

    public AnimationCallbackAdapter(AnimationHost host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        // The callback is read when the animation ends, not at construction, so the host can set
        // or replace it later; a null callback means nothing runs.
        Supplier2 onEnd = host.onEnd;
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        animator.getClass();
        super.onAnimationStart(animator);
    }
}
