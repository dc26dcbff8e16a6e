/*
 * A circular progress view whose indeterminate and determinate drawables share one CircularDrawer
 * built over the spec field of the base class; createSpec supplies a CircularIndicatorSpec from
 * the attributes.
 */
package com.google.android.material.progressindicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.CircularAlternateAnimator;
import unnamed.CircularDefaultAnimator;
import unnamed.CircularDrawer;
import unnamed.CircularIndicatorSpec;
import unnamed.DeterminateIndicatorDrawable;
import unnamed.IndeterminateIndicatorDrawable;
import unnamed.IndicatorSpec;
import unnamed.ProgressIndicatorBase;
import unnamed.ResourceLoader;

public class CircularProgressIndicator extends ProgressIndicatorBase {
	@Override
	public final IndicatorSpec createSpec(Context context, AttributeSet attributeSet) {
		return new CircularIndicatorSpec(context, attributeSet);
	}
	public CircularProgressIndicator(Context context) {
		this(context, null);
	}
	public CircularProgressIndicator(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 2130968771);
	}
	
	public CircularProgressIndicator(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i, 2131822207);
		CircularDrawer drawer = new CircularDrawer((CircularIndicatorSpec) spec);
		Context context1 = getContext();
		CircularIndicatorSpec spec2 = (CircularIndicatorSpec) spec;
		// An indeterminateAnimationType of 1 selects the alternate animator; any other value uses
		// the default animator.
		IndeterminateIndicatorDrawable progressBar = new IndeterminateIndicatorDrawable(context1, spec2, 
			drawer, spec2.indeterminateAnimationType == 1 ?
				new CircularAlternateAnimator(context1, spec2) :
				new CircularDefaultAnimator(spec2)
		);
		// A drawable resource is loaded and attached as the static drawable of the indeterminate
		// drawable.
		Drawable drawable = ResourceLoader.getDrawable(context1.getResources(), 2131230949, null);
		progressBar.staticDrawable = drawable;
		setIndeterminateDrawable(progressBar);
		setProgressDrawable(new DeterminateIndicatorDrawable(getContext(), ((CircularIndicatorSpec) spec), drawer));
		// Set last, once both drawables are installed.
		initialized = true;
	}
}
