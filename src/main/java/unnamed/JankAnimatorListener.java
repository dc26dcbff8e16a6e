/*
 * Reports one Lottie animation run to the platform InteractionJankMonitor by reflection.
 * onAnimationStart calls begin with the prepared configuration builder, and end, repeat or cancel
 * closes the interaction for the same CUJ type. The builder must already carry view, tag and
 * timeout, which InteractionJankTracker sets before attaching this listener.
 */
package unnamed;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Reports the animation of a view to com.android.internal.jank.InteractionJankMonitor, using
 * reflection.
 */
public final class JankAnimatorListener implements Animator.AnimatorListener {
    /**
     * Its target is the reflected Configuration.Builder instance that begin receives.
     */
    final MessageWriter owner;
    final LottieAnimationView view;
    final int cujType;

    /**
     * Create a JankAnimatorListener
     *
     * @param owner wraps the InteractionJankMonitor configuration builder
     * @param view the view that is being animated
     * @param cujType the interaction type passed to InteractionJankMonitor
     */
    public JankAnimatorListener(MessageWriter owner, LottieAnimationView view, int cujType) {
        this.owner = owner;
        this.view = view;
        this.cujType = cujType;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.getClass();
        // Detaching first means later animator events reach no listener, so the interaction is
        // closed only once.
        view.removeAnimatorListener(this);
        ((Boolean) SetupWizardUtils.invokeMethodByClassName(
                "com.android.internal.jank.InteractionJankMonitor",
                "cancel",
                SetupWizardUtils.getJankMonitorInstance(),
                new Object[] {cujType},
                int.class))
                .booleanValue();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        view.removeAnimatorListener(this);
        SetupWizardUtils.endJankInteraction(this.cujType);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        animator.getClass();
        view.removeAnimatorListener(this);
        // A repeat is treated as an end, so only the first loop is measured.
        SetupWizardUtils.endJankInteraction(this.cujType);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        animator.getClass();
        // Start does not detach, so begin runs on each start until an end, repeat or cancel
        // removes the listener.
        Object[] objArr = {this.owner.target};
        ((Boolean) SetupWizardUtils.invokeMethodByClassName(
                "com.android.internal.jank.InteractionJankMonitor",
                "begin",
                SetupWizardUtils.getJankMonitorInstance(),
                objArr,
                SetupWizardUtils.loadClass(
                        "com.android.internal.jank.InteractionJankMonitor$Configuration$Builder")))
                .booleanValue();
    }
}
