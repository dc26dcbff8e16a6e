package com.google.android.pixel.setupwizard.accessibility;

import android.view.MotionEvent;

/**
 * Speaks the warning on the first multi-pointer long press and performs the shortcut on a later
 * one once the warning has finished.
 */
class LongPressWarningListener implements LongPressListener {
  final AccessibilityGestureHelper helper;

  LongPressWarningListener(AccessibilityGestureHelper helper) {
    this.helper = helper;
  }

  @Override
  public void onLongPress(MotionEvent event) {
    // Only long presses with two or more pointers count, and only while touch exploration is off.
    if ((event.getPointerCount() >= 2) && !helper.isTouchExplorationEnabled()) {
      // mStartedWarning is never reset, so the warning is spoken at most once per helper. Later
      // presses do nothing until the warning's delay has finished.
      if (!helper.mStartedWarning) {
        helper.mStartedWarning = true;
        helper.speakWarning();
      } else if (helper.mFinishedWarning) {
        helper.performAccessibilityShortcut();
      }
    }
  }
}
