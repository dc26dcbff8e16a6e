/*
 * Reacts to an animator's lifecycle by the kind chosen at construction, with owner cast to match.
 * WelcomeAnimationController passes kind 0 to secondaryView.a, kind 1 to loadingView.a and kind 2
 * to welcomeView.a. Kind 0 vibrates on start and on each repeat unless isRingerSilenced() holds,
 * and cancels the vibrator on end or cancel. Kind 1 sets the shared animationStarted flag on start
 * and swaps loadingView for loadingFallbackView on end. Kind 2 calls e() on secondaryView at start
 * and repeat and c() at end and cancel, skipping a null secondaryView. Any other kind expects a
 * GlifLoadingLayout owner and acts only on end.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.GlifLoadingLayout;

public final class LottieAnimatorListener implements Animator.AnimatorListener {
    private final int kind;
    final Object owner;

    public LottieAnimatorListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                ((WelcomeAnimationController) owner).vibrator.cancel();
                return;
            case 2:
                LottieAnimationView partnerCustomizationView = ((WelcomeAnimationController) owner).secondaryView;
                if (partnerCustomizationView != null) {
                    partnerCustomizationView.c();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((WelcomeAnimationController) owner).vibrator.cancel();
                return;
            case 1:
                WelcomeAnimationController welcomeAnimationController = (WelcomeAnimationController) owner;
                // Hides the loading view and calls the fallback's e(), the same switch the
                // controller's constructor makes once animationStarted is set.
                welcomeAnimationController.loadingView.setVisibility(View.GONE);
                welcomeAnimationController.loadingFallbackView.setVisibility(View.VISIBLE);
                welcomeAnimationController.loadingFallbackView.e();
                return;
            case 2:
                LottieAnimationView partnerCustomizationView = ((WelcomeAnimationController) owner).secondaryView;
                if (partnerCustomizationView != null) {
                    partnerCustomizationView.c();
                    return;
                }
                return;
            default:
                // The log line includes the layout's F() result.
                GlifLoadingLayout.n.f("Animate enable:" + ((GlifLoadingLayout) owner).F() + ". Animation end.");
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                WelcomeAnimationController welcomeAnimationController = (WelcomeAnimationController) owner;
                // Vibration is skipped when the setup state provider is active or the ringer is
                // silent; buildVibrationEffect picks a primitive the device supports.
                if (!welcomeAnimationController.isRingerSilenced()) {
                    welcomeAnimationController.vibrator.vibrate(welcomeAnimationController.buildVibrationEffect());
                    return;
                }
                return;
            case 2:
                LottieAnimationView partnerCustomizationView = ((WelcomeAnimationController) owner).secondaryView;
                if (partnerCustomizationView != null) {
                    partnerCustomizationView.e();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                WelcomeAnimationController welcomeAnimationController = (WelcomeAnimationController) owner;
                if (!welcomeAnimationController.isRingerSilenced()) {
                    welcomeAnimationController.vibrator.vibrate(welcomeAnimationController.buildVibrationEffect());
                    return;
                }
                return;
            case 1:
                // Static, so a controller built later sees it and goes straight to the fallback
                // view.
                WelcomeAnimationController.animationStarted = true;
                return;
            case 2:
                LottieAnimationView partnerCustomizationView = ((WelcomeAnimationController) owner).secondaryView;
                if (partnerCustomizationView != null) {
                    partnerCustomizationView.e();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
