package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Listens on the pre-welcome animation and hands over to the welcome animation when it ends.
 */
public final class WelcomeAnimationListener extends AnimatorListenerAdapter {
    public final WelcomeAnimationController owner;

    public WelcomeAnimationListener(WelcomeAnimationController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        WelcomeAnimationController welcomeAnimationController = this.owner;
        LottieAnimationView lottieAnimationView = welcomeAnimationController.welcomeView;
        if (lottieAnimationView != null) {
            // The pre-welcome path hid this view, so it is shown again here. Listeners are
            // attached before e() is called.
            lottieAnimationView.setVisibility(View.VISIBLE);
            welcomeAnimationController.attachAnimationListeners();
            lottieAnimationView.e();
        }
        // Hidden even when welcomeView is null.
        welcomeAnimationController.delightfulView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        DelayedRunnable delayedRunnable = new DelayedRunnable(this, 3);
        WelcomeAnimationController welcomeAnimationController = this.owner;
        // The delay comes from an integer resource and is counted from this animation's start. It is
        // posted on this animation's own view, as the welcome view may be missing.
        long integer = welcomeAnimationController.activity.getResources().getInteger(2131361885);
        welcomeAnimationController.delightfulView.postDelayed(delayedRunnable, integer);
    }
}
