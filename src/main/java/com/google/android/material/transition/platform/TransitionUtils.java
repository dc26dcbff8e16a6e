/*
 * Fills in a Transition's interpolator and duration from theme attributes only when the transition
 * has none of its own, and reports whether anything changed. The lerp overloads chain: the
 * windowed form maps a fraction into a sub-range, then defers to the plain linear form.
 */
package com.google.android.material.transition.platform;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.RectF;
import android.transition.Transition;

import androidx.annotation.AttrRes;

import com.google.android.material.motion.MotionUtils;

abstract class TransitionUtils {

  private static final RectF transformAlphaRectF = new RectF();

  /** Applies a theme motion interpolator from a theme when it is not set on the transition. */
  static boolean maybeApplyThemeInterpolator(
      Transition transition,
      Context context,
      @AttrRes int themeAttrRes,
      TimeInterpolator defaultValue) {
    // A zero attribute means no theme lookup, and an interpolator already set on the transition is
    // kept.
    if (themeAttrRes != 0 && transition.getInterpolator() == null) {
      transition.setInterpolator(
          MotionUtils.resolveThemeInterpolator(context, themeAttrRes, defaultValue));
      return true;
    }

    return false;
  }

  /** Applies a theme motion duration from a theme when it is not set on the transition. */
  @SuppressWarnings("nullness")
  static boolean maybeApplyThemeDuration(
      Transition transition, Context context, @AttrRes int themeAttrRes) {
    // A duration of -1 marks it as unset, so an explicit duration always wins.
    if (themeAttrRes != 0 && transition.getDuration() == -1L) {
      int themeDuration = MotionUtils.resolveThemeDuration(context, themeAttrRes, -1);
      // The resolver falls back to -1 when the attribute is absent, leaving the transition
      // untouched and returning false.
      if (themeDuration != -1) {
        transition.setDuration(themeDuration);
        return true;
      }
    }

    return false;
  }

  static float lerp(float a, float b, float startFraction, float endFraction, float fraction) {
    return lerp(a, b, startFraction, endFraction, fraction, false);
  }

  static float lerp(
      float a,
      float b,
      float startFraction,
      float endFraction,
      float fraction,
      boolean clampFraction) {

    if (clampFraction && (fraction < 0 || fraction > 1)) {
      return lerp(a, b, fraction);
    }

    if (fraction < startFraction) {
      return a;
    }

    if (fraction > endFraction) {
      return b;
    }

    // Rescales the window to 0..1, e.g. a=0, b=10, window 0.2..0.6, fraction 0.4 gives 0.5, so 5.
    return lerp(a, b, (fraction - startFraction) / (endFraction - startFraction));
  }

  static float lerp(float a, float b, float fraction) {
    // The fraction is not clamped, so fraction 1.5 with a=0, b=10 yields 15.
    return a + fraction * (b - a);
  }
}
