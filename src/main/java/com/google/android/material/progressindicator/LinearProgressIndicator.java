/*
 * A horizontal progress view built like the circular one, with both drawables sharing a
 * LinearDrawer. It also revalidates the spec after the colors change and ignores progress updates
 * in one indeterminate mode. On each layout it derives the spec's inverse flag from
 * indicatorDirection and the layout direction, and it sizes both drawables to the padded content
 * area.
 */
package com.google.android.material.progressindicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.DeterminateIndicatorDrawable;
import unnamed.IndeterminateIndicatorDrawable;
import unnamed.IndicatorSpec;
import unnamed.LinearAlternateAnimator;
import unnamed.LinearDefaultAnimator;
import unnamed.LinearDrawer;
import unnamed.LinearIndicatorSpec;
import unnamed.ProgressIndicatorBase;

public class LinearProgressIndicator extends ProgressIndicatorBase {

	@Override
	public final IndicatorSpec createSpec(Context context, AttributeSet attributeSet) {
		return new LinearIndicatorSpec(context, attributeSet);
	}
	public LinearProgressIndicator(Context context) {
		this(context, null);
	}
	
	public LinearProgressIndicator(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 2130969231);
	}
	
	public LinearProgressIndicator(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i, 2131822219);
		LinearDrawer drawer = new LinearDrawer((LinearIndicatorSpec) spec);
		
		final Context context1 = getContext();
		final LinearIndicatorSpec c = (LinearIndicatorSpec) spec;
		// Here 0 selects the default animator and any other value selects the alternate one, the
		// reverse of the test in the circular view.
		IndeterminateIndicatorDrawable progressdrawable = new IndeterminateIndicatorDrawable(context1,
			c,
			drawer,
			c.indeterminateAnimationType == 0 ?
				new LinearDefaultAnimator(c) :
				new LinearAlternateAnimator(context1, c)
		);
	setIndeterminateDrawable(progressdrawable);
		setProgressDrawable(new DeterminateIndicatorDrawable(getContext(), ((LinearIndicatorSpec) spec), drawer));
		initialized = true;
	}
	
	@Override
	public final void setIndicatorColors(int... iArray) {
		// validate runs only after the base class has handled the new colors.
		super.setIndicatorColors(iArray);
		((LinearIndicatorSpec) spec).validate();
	}
	
	@Override
	public final void updateProgress(int i) {
		// With animation type 0, progress changes are ignored while the view is indeterminate, and
		// every other case passes through; the null check covers calls made before spec is
		// assigned.
		if (spec != null && ((LinearIndicatorSpec) spec).indeterminateAnimationType == 0) {
			if (isIndeterminate()) {
				return;
			}
		}
		super.updateProgress(i);
	}
	
	@Override
	protected final void onLayout(boolean changed, int n, int n2,
		int n3, int n4) {
		super.onLayout(changed, n, n2, n3, n4);
		LinearIndicatorSpec spec = (LinearIndicatorSpec) this.spec;
		int n5 = spec.indicatorDirection;
		// The indicator is inverse when the direction is 1, when it is 2 under right-to-left
		// layout (1), or when it is 3 under left-to-right layout (0). Example: direction 3 is
		// inverse in left-to-right and not in right-to-left.
		spec.inverse = (n5 == 1
		|| (getLayoutDirection() == 1 && n5 == 2)
		|| (getLayoutDirection() == 0 && n5 == 3));
	}
	
	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Both drawables get the view size minus the padding, so a view 200 px wide with 8 px of
		// padding on each side gives a width of 184.
		int n5 = getPaddingLeft() + getPaddingRight();
		int n6 = getPaddingTop() + getPaddingBottom();
		final Drawable indeterminateDrawable = getIndeterminateDrawable();
		if (indeterminateDrawable != null) {
			indeterminateDrawable.setBounds(0, 0, w - n5, h - n6);
		}
		final Drawable progressDrawable = getProgressDrawable();
		if (progressDrawable != null) {
			progressDrawable.setBounds(0, 0, w - n5, h - n6);
		}
	}
}
