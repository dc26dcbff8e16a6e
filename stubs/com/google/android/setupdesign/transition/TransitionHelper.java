// Stand-in for setupdesign's TransitionHelper (library not served here): plays the framework's
// window animations for the transition a screen asks for.
package com.google.android.setupdesign.transition;

import android.app.Activity;
import android.content.Intent;

public final class TransitionHelper {
  public static final int TRANSITION_SLIDE = 1;
  public static final int TRANSITION_FADE = 3;

  private TransitionHelper() {}

  public static void applyForwardTransition(Activity activity) {
    applyForwardTransition(activity, TRANSITION_SLIDE);
  }

  public static void applyForwardTransition(Activity activity, int transitionType) {
    if (transitionType == TRANSITION_FADE) {
      activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    } else {
      activity.overridePendingTransition(
          android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
  }

  public static void applyBackwardTransition(Activity activity) {
    applyBackwardTransition(activity, TRANSITION_SLIDE);
  }

  public static void applyBackwardTransition(Activity activity, int transitionType) {
    applyForwardTransition(activity, transitionType);
  }

  /** Starts {@code intent} for a result; the screen's own transition plays. */
  public static void startActivityForResultWithTransition(
      Activity activity, Intent intent, int requestCode) {
    activity.startActivityForResult(intent, requestCode);
  }
}
