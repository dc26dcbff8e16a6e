/*
 * Extends the compat switch so that its thumb and track colors move gradually between two tint
 * states as the thumb moves. The constructor takes the thumb and track drawables and tint lists
 * over from the superclass, reads an optional thumb icon and track icon with their own tints, and
 * installs a layered thumb and a layered track. onCreateDrawableState caches two state sets: the
 * current states with 16842912 removed, and the set that SwitchDrawables.withCheckedState derives.
 * applyTints runs on every invalidate and blends each tint list's colors for those two sets by
 * mThumbPosition. onLayout keeps a focus ring taken from the background aligned with the track
 * bounds.
 */
package com.google.android.material.materialswitch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

import com.google.android.material.focus.FocusRingDrawable;

import unnamed.AttributeValues;
import unnamed.ColorMath;
import unnamed.CommonUtils;
import unnamed.StyledAttributeReader;
import unnamed.SwitchDrawables;
import unnamed.SwitchStyleable;
import unnamed.ThemeWrapper;

/**
 * A switch whose thumb, thumb icon, track and track icon tints are interpolated
 * between the unchecked and checked states.
 */
public class MaterialSwitch extends SwitchCompat {
    /**
     * A single extra state, merged into the drawable state whenever a thumb icon is set;
     * onCreateDrawableState reserves one slot for it.
     */
    private static final int[] thumbIconStates = new int[]{2130969576};
    private Drawable thumbDrawable;
    private Drawable trackDrawable;
    private Drawable thumbIconDrawable;
    private ColorStateList thumbTintList;
    private ColorStateList trackTintList;
    private ColorStateList thumbIconTintList;
    private PorterDuff.Mode thumbIconTintMode;
    /**
     * Stays -1 when the styled attribute is absent, and is passed unchanged as both the icon width
     * and the icon height to SwitchDrawables.layerWithIcon.
     */
    private int thumbIconSize = -1;
    /**
     * Both arrays are rebuilt on every onCreateDrawableState; applyTints looks up each tint list's
     * color for both and blends the two.
     */
    private int[] uncheckedStates;
    private int[] checkedStates;
    private Drawable iconDrawable;
    private ColorStateList iconTintList;
    private PorterDuff.Mode iconTintMode;

    public MaterialSwitch(final Context context) {
        this(context, null);
    }

    public MaterialSwitch(final Context context, final AttributeSet attrs) {
        this(context, attrs, 2130969344);
    }

    public MaterialSwitch(final Context context, AttributeSet attrs, final int defStyleAttr) {
        super(ThemeWrapper.wrap(context, attrs, defStyleAttr,
            2131821953),
            attrs,
            defStyleAttr);
        final Context themedContext = this.getContext();
        // Take over the drawable and tint list the superclass read, then give the superclass a
        // null list with the tint flag set and re-apply it, so the thumb color is left to
        // applyTints.
        this.thumbDrawable = this.mThumbDrawable;
        this.thumbTintList = this.mThumbTintList;
        this.mThumbTintList = null;
        this.mHasThumbTint = true;
        super.applyThumbTint();
        // The same hand-off for the track.
        this.trackDrawable = this.mTrackDrawable;
        this.trackTintList = this.mTrackTintList;
        this.mTrackTintList = null;
        this.mHasTrackTint = true;
        super.applyTrackTint();
        // Indices 0 to 3 feed the thumb icon, its size, its tint list and its tint mode; indices 4
        // to 6 feed the track icon, its tint list and its mode. A missing mode (-1) falls back to
        // SRC_IN.
        final AttributeValues attributes = StyledAttributeReader.obtain(themedContext,
            attrs,
            SwitchStyleable.attrs,
            defStyleAttr,
            2131821953);
        this.thumbIconDrawable = attributes.getDrawable(0);
        this.thumbIconSize = attributes.getDimensionPixelSize(1, -1);
        this.thumbIconTintList = attributes.getColorStateList(2);
        this.thumbIconTintMode = CommonUtils.parseTintMode(attributes.getInt(3, -1), PorterDuff.Mode.SRC_IN);
        this.iconDrawable = attributes.getDrawable(4);
        this.iconTintList = attributes.getColorStateList(5);
        this.iconTintMode = CommonUtils.parseTintMode(attributes.getInt(6, -1), PorterDuff.Mode.SRC_IN);
        attributes.recycle();
        this.m = false;
        this.invalidate();
        // The thumb and its icon get their tints and a blend before they are stacked, with the
        // icon sized at thumbIconSize in both dimensions.
        this.thumbDrawable = SwitchDrawables.tintIfNeeded(this.thumbDrawable, this.thumbTintList, this.mThumbTintMode);
        this.thumbIconDrawable = SwitchDrawables.tintIfNeeded(this.thumbIconDrawable,
            this.thumbIconTintList,
            this.thumbIconTintMode);
        this.applyTints();
        final int iconSize = this.thumbIconSize;
        final Drawable thumb = SwitchDrawables.layerWithIcon(this.thumbDrawable,
            this.thumbIconDrawable,
            iconSize,
            iconSize);
        // Clear the old thumb's callback so it stops invalidating this view, and set the new
        // thumb's callback so its changes redraw the view.
        final Drawable oldThumb = this.mThumbDrawable;
        if (oldThumb != null) {
            oldThumb.setCallback(null);
        }
        this.mThumbDrawable = thumb;
        if (thumb != null) {
            thumb.setCallback(this);
        }
        this.requestLayout();
        this.refreshDrawableState();
        this.trackDrawable = SwitchDrawables.tintIfNeeded(this.trackDrawable, this.trackTintList, this.mTrackTintMode);
        this.iconDrawable = SwitchDrawables.tintIfNeeded(this.iconDrawable, this.iconTintList, this.iconTintMode);
        this.applyTints();
        // Track choice: with both present, a LayerDrawable draws the icon above the track; with
        // only the icon, the icon is used alone; with only the track, the track alone; with
        // neither, null.
        Object o = this.trackDrawable;
        if (o != null && this.iconDrawable != null) {
            o = new LayerDrawable((Drawable[]) new Drawable[]{this.trackDrawable, this.iconDrawable});
        } else if (o == null) {
            o = this.iconDrawable;
        }
        // The minimum switch width follows the chosen drawable's intrinsic width, so a track 52 px
        // wide makes mSwitchMinWidth 52.
        if (o != null) {
            this.mSwitchMinWidth = ((Drawable) o).getIntrinsicWidth();
            this.requestLayout();
        }
        final Drawable oldTrack = this.mTrackDrawable;
        if (oldTrack != null) {
            oldTrack.setCallback(null);
        }
        this.mTrackDrawable = (Drawable) o;
        if (o != null) {
            ((Drawable) o).setCallback(this);
        }
        this.requestLayout();
    }

    /**
     * Re-blends the tints before each redraw request, so every redraw uses the current thumb
     * position.
     */
    @Override
    public final void invalidate() {
        this.applyTints();
        super.invalidate();
    }

    /**
     * Asks for one extra slot so that thumbIconStates can be merged in without overflow.
     */
    @Override
    protected final int[] onCreateDrawableState(final int n) {
        final int[] onCreateDrawableState = super.onCreateDrawableState(n + 1);
        if (this.thumbIconDrawable != null) {
            mergeDrawableStates(onCreateDrawableState, MaterialSwitch.thumbIconStates);
        }
        // Copies every state except 16842912 into an array of the same length, so the removed
        // entries leave zeros at the end; for example, {a, 16842912, b} becomes {a, b, 0}.
        final int length = onCreateDrawableState.length;
        final int[] checkedStates = new int[length];
        int i = 0;
        int n2 = 0;
        while (i < length) {
            final int n3 = onCreateDrawableState[i];
            int n4 = n2;
            if (n3 != 16842912) {
                checkedStates[n2] = n3;
                n4 = n2 + 1;
            }
            ++i;
            n2 = n4;
        }
        this.uncheckedStates = checkedStates;
        this.checkedStates = SwitchDrawables.withCheckedState(onCreateDrawableState);
        return onCreateDrawableState;
    }

    /**
     * Once layout has placed the track, the focus ring taken from the background is mutated, so
     * the change stays on this instance, and is then given the track's bounds.
     */
    @Override
    protected final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        super.onLayout(b, n, n2, n3, n4);
        if (this.trackDrawable != null) {
            final FocusRingDrawable focusRing = FocusRingDrawable.a(this.getBackground());
            if (focusRing != null) {
                focusRing.mutate();
                final Rect bounds = this.trackDrawable.getBounds();
                focusRing.c.w = bounds;
            }
        }
    }

    /**
     * Does nothing while no tint list is set. Each list that is present tints its own drawable
     * with a color between its colors for uncheckedStates and checkedStates, weighted by
     * mThumbPosition.
     */
    private final void applyTints() {
        if (this.thumbTintList != null || this.thumbIconTintList != null || this.trackTintList != null || this.iconTintList != null) {
            final float l = this.mThumbPosition;
            if (this.thumbTintList != null) {
                tintInterpolated(this.thumbDrawable, this.thumbTintList, this.uncheckedStates, this.checkedStates, l);
            }
            if (this.thumbIconTintList != null) {
                tintInterpolated(this.thumbIconDrawable, this.thumbIconTintList, this.uncheckedStates, this.checkedStates, l);
            }
            if (this.trackTintList != null) {
                tintInterpolated(this.trackDrawable, this.trackTintList, this.uncheckedStates, this.checkedStates, l);
            }
            if (this.iconTintList != null) {
                tintInterpolated(this.iconDrawable, this.iconTintList, this.uncheckedStates, this.checkedStates, l);
            }
        }
    }

    /**
     * A linear mix per channel, in which n weights the second state set. Example: with n = 0.25, a
     * first red of 200 and a second red of 40 give 200 × 0.75 + 40 × 0.25 = 160, and the int cast
     * drops any fraction. A null drawable is skipped, and a set that matches nothing in the list
     * yields the default color 0.
     */
    private static void tintInterpolated(final Drawable drawable, final ColorStateList list, final int[] array, final int[] array2, final float n) {
        if (drawable != null) {
            final int colorForState = list.getColorForState(array, 0);
            final int colorForState2 = list.getColorForState(array2, 0);
            final float n2 = 1.0f - n;
            final ThreadLocal tempArray = ColorMath.tempArray;
            drawable.setTint(Color.argb((int) (Color.alpha(colorForState) * n2 + Color.alpha(colorForState2) * n),
                (int) (Color.red(colorForState) * n2 + Color.red(colorForState2) * n),
                (int) (Color.green(colorForState) * n2 + Color.green(colorForState2) * n),
                (int) (Color.blue(colorForState) * n2 + Color.blue(colorForState2) * n)));
        }
    }
}
