/*
 * Chains ButtonFadeRunnable's two animations: once the listened animator ends, including after
 * cancel(), the stored animator is started.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

final class FadeAnimatorRestartListener extends AnimatorListenerAdapter {
    final ValueAnimator animator;

    public FadeAnimatorRestartListener(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animator.start();
    }
}
