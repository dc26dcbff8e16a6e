/*
 * Starts the stored follow-up animator when the one it listens to ends; Animator.cancel() also
 * ends an animation, so a cancelled first step still starts the next.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

final class ExpandAnimatorRestartListener extends AnimatorListenerAdapter {
    final ValueAnimator animator;

    public ExpandAnimatorRestartListener(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animator.start();
    }
}
