/*
 * Window insets listener that, when the locale picker entry is hidden and there is a left or right
 * inset, resets the view's horizontal padding from dimension resources. Extra padding is added
 * only on the side with a nonzero inset. The insets are returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.pixel.setupwizard.user.WelcomeActivity;

public final class WelcomeInsetsListener implements InsetsListener {

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View v, InsetsSnapshot windowInsets) {
        Logger logger = WelcomeActivity.LOGGER;
        LocalePickerHelper helper = LocalePickerHelper.getInstance(v.getContext());
        // With no side insets, or both sides zero, the existing padding is left as it is.
        if (helper.shouldHideEntry() && windowInsets.getSideInsets() != null
                && (windowInsets.getSideInsets().left() != 0 || windowInsets.getSideInsets().right() != 0)) {
            Context context = v.getContext();
            int paddingSide = context.getResources().getDimensionPixelSize(2131166753);
            // The two dimension resources swap sides between the branches.
            if (v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                // The extra padding goes on the right only when the right inset is positive;
                // otherwise it adds 0.
                int insetRight = windowInsets.getSideInsets().right() <= 0 ? 0 : paddingSide;
                v.setPadding(context.getResources().getDimensionPixelSize(2131166366),
                        v.getPaddingTop(),
                        context.getResources().getDimensionPixelSize(2131166368) + insetRight,
                        v.getPaddingBottom());
            } else if (v.getLayoutDirection() == 0) {
                // Mirror of the RTL branch, with the extra padding on the left when the left inset
                // is positive.
                int insetLeft = (windowInsets.getSideInsets().left() <= 0 ? 0 : paddingSide);
                v.setPadding(context.getResources().getDimensionPixelSize(2131166368) + insetLeft,
                        v.getPaddingTop(),
                        context.getResources().getDimensionPixelSize(2131166366),
                        v.getPaddingBottom());
            }
        }

        return windowInsets;
    }
}
