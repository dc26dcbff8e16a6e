// Stand-in for material components' MotionUtils (library not served here): reads motion values
// (a duration, an interpolator) from the theme attribute given.
package com.google.android.material.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

public final class MotionUtils {
  private MotionUtils() {}

  /** The theme's integer for {@code attrResId}, else {@code defaultDuration}. */
  public static int resolveThemeDuration(Context context, int attrResId, int defaultDuration) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attrResId, value, true)
        && value.type >= TypedValue.TYPE_FIRST_INT
        && value.type <= TypedValue.TYPE_LAST_INT) {
      return value.data;
    }
    return defaultDuration;
  }

  /** The interpolator resource the theme names for {@code attrResId}, else {@code defaultInterpolator}. */
  public static TimeInterpolator resolveThemeInterpolator(
      Context context, int attrResId, TimeInterpolator defaultInterpolator) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(attrResId, value, false)
        && value.type == TypedValue.TYPE_REFERENCE) {
      return AnimationUtils.loadInterpolator(context, value.data);
    }
    return defaultInterpolator;
  }
}
