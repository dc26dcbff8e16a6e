/*
 * Reacts to changes in the system animator duration scale, with caseId choosing the target type.
 * With 0, the target is a SudLottieAnimationView whose scale is read again from
 * DelightfulConstants. Any other value stores the new scale in an AnimatorHolder's state. The
 * target must have the type caseId implies, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupdesign.view.SudLottieAnimationView;

public final class DurationScaleChangeHandler implements ValueAnimator.DurationScaleChangeListener {
    private final int caseId;
    public final Object target;

    public DurationScaleChangeHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(float scale) {
        int id = caseId;
        Object target = this.target;
        if (id != 0) {
            ((AnimatorState) ((AnimatorHolder) target).state).scale = scale;
        } else {
            SudLottieAnimationView view = (SudLottieAnimationView) target;
            view.r(DelightfulConstants.getDurationScale(view.getContext()));

            ((LottieAnimationView) target).e();
        }
    }
}
