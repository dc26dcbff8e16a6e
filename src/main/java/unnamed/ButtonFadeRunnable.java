/*
 * Animates a button in two chained steps when run, then makes it visible. As in
 * ButtonExpandRunnable, a MaterialButton with a c drawable first gets an alpha animation whose
 * values, duration and delay come from integer resources. A linear animator then runs from a
 * dimension resource to startPadding over duration and reports to ValueAnimatorUpdateListener as
 * kind 5; when it ends, FadeAnimatorRestartListener starts a decelerating animator from
 * startPadding to endValue over decelerateDuration, reporting as kind 6.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;

public final class ButtonFadeRunnable implements Runnable {
    public final Button button;
    public final Resources resources;
    public final int startPadding;
    public final int duration;
    public final int endValue;
    public final int decelerateDuration;

    public ButtonFadeRunnable(Button continueButton, Resources resources, int startPadding, int duration, int endValue, int decelerateDuration) {
        this.button = continueButton;
        this.resources = resources;
        this.startPadding = startPadding;
        this.duration = duration;
        this.endValue = endValue;
        this.decelerateDuration = decelerateDuration;
    }

    @Override
    public final void run() {
        boolean started;

        started = WelcomeAnimationController.animationStarted;
        Button button = this.button;
        Resources resources = this.resources;
        if ((button instanceof MaterialButton)) {
            Drawable drawable = ((MaterialButton) button).c;
            if (drawable != null) {
                ObjectAnimator alpha = ObjectAnimator.ofInt(drawable.mutate(), "alpha", new int[]{resources.getInteger(2131361889), resources.getInteger(2131361887)});
                alpha.setDuration(resources.getInteger(2131361886));
                alpha.setStartDelay(resources.getInteger(2131361888));
                alpha.setInterpolator(new LinearInterpolator());
                alpha.start();
            }
        }
        int i = this.decelerateDuration;
        int i2 = this.duration;
        int dimension = resources.getDimensionPixelSize(2131166751);
        int i3 = this.startPadding;
        // Example: with the dimension at 48 and startPadding 96, the values run 48 to 96 linearly,
        // then 96 to endValue with deceleration.
        ValueAnimator loadAnimator = ValueAnimator.ofInt(new int[]{dimension, i3});
        loadAnimator.setDuration(i2);
        loadAnimator.setInterpolator(new LinearInterpolator());
        loadAnimator.addUpdateListener(new ValueAnimatorUpdateListener(button, 5));
        ValueAnimator loadAnimator2 = ValueAnimator.ofInt(new int[]{i3, this.endValue});
        loadAnimator2.setDuration(i);
        loadAnimator2.setInterpolator(new DecelerateInterpolator());
        loadAnimator2.addUpdateListener(new ValueAnimatorUpdateListener(button, 6));
        loadAnimator.addListener(new FadeAnimatorRestartListener(loadAnimator2));
        loadAnimator.start();
        // The button is made visible whether or not it had a MaterialButton drawable, since this
        // step is outside the instanceof check.
        button.setVisibility(View.VISIBLE);
    }
}
