/*
 * Animates a button in chained steps when run. If the button is a MaterialButton whose c drawable
 * is set, that drawable's alpha is animated between two integer resources. The button's end margin
 * is then set to the container view's width. A linear animator runs from a dimension resource to
 * startValue over duration, and, only when the width is positive, a second linear animator runs at
 * the same time from that width to another dimension. When the first animator ends,
 * ExpandAnimatorRestartListener starts a decelerating animator from startValue to endValue over
 * decelerateDuration; the three animators report to ValueAnimatorUpdateListener as kinds 7, 8 and
 * 9.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;

public final class ButtonExpandRunnable implements Runnable {
    public final View view;
    public final Button button;
    public final Resources resources;
    public final int startValue;
    public final int duration;
    public final int endValue;
    public final int decelerateDuration;

    /**
     * The container view may be null; it is read only for its width.
     */
    public ButtonExpandRunnable(View actionBarContainer, Button continueButton, Resources resources, int startValue, int duration, int endValue, int decelerateDuration) {
        this.view = actionBarContainer;
        this.button = continueButton;
        this.resources = resources;
        this.startValue = startValue;
        this.duration = duration;
        this.endValue = endValue;
        this.decelerateDuration = decelerateDuration;
    }

    @Override
    public final void run() {
        boolean started = WelcomeAnimationController.animationStarted;
        View view = this.view;
        // A null container counts as width 0, so the end margin becomes 0 and the width-driven
        // animator is skipped.
        int width = view != null ? view.getWidth() : 0;
        Resources resources = this.resources;
        Button button = this.button;
        if ((button instanceof MaterialButton)) {
            Drawable drawable = ((MaterialButton) button).c;
            if (drawable != null) {
                // mutate() gives this drawable its own state, so the alpha change does not reach
                // other drawables that share it; the values, duration and start delay all come
                // from integer resources.
                ObjectAnimator alpha = ObjectAnimator.ofInt(drawable.mutate(), "alpha", new int[]{resources.getInteger(2131361889), resources.getInteger(2131361887)});
                alpha.setDuration(resources.getInteger(2131361886));
                alpha.setStartDelay(resources.getInteger(2131361888));
                alpha.setInterpolator(new LinearInterpolator());
                alpha.start();
            }
        }
        int i = this.duration;
        int i2 = this.startValue;

        // The cast requires MarginLayoutParams; any other layout params type throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
        marginLayoutParams.setMarginEnd(width);
        button.setLayoutParams(marginLayoutParams);
        int dimension = resources.getDimensionPixelSize(2131166748);
        ValueAnimator loadAnimator = ValueAnimator.ofInt(new int[]{resources.getDimensionPixelSize(2131166751), i2});
        loadAnimator.setDuration(i);
        loadAnimator.setInterpolator(new LinearInterpolator());
        loadAnimator.addUpdateListener(new ValueAnimatorUpdateListener(button, 7));
        if (width > 0) {
            ValueAnimator loadAnimator2 = ValueAnimator.ofInt(new int[]{width, dimension});
            loadAnimator2.setDuration(i);
            loadAnimator2.setInterpolator(new LinearInterpolator());
            loadAnimator2.addUpdateListener(new ValueAnimatorUpdateListener(button, 8));
            loadAnimator2.start();
        }
        int i3 = this.decelerateDuration;
        ValueAnimator loadAnimator3 = ValueAnimator.ofInt(i2, this.endValue);
        loadAnimator3.setDuration(i3);
        loadAnimator3.setInterpolator(new DecelerateInterpolator());
        loadAnimator3.addUpdateListener(new ValueAnimatorUpdateListener(button, 9));
        // Only the first animator is started below; the decelerating one waits for its end.
        // Example: with the first dimension at 48, startValue 200 and endValue 260, the values run
        // 48 to 200 linearly, then 200 to 260 with deceleration.
        loadAnimator.addListener(new ExpandAnimatorRestartListener(loadAnimator3));

        loadAnimator.start();
    }
}
