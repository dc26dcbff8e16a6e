package com.google.android.pixel.setupwizard.accessibility;

import android.view.MotionEvent;

/** Interface for long-press events. */
public interface LongPressListener {

  /**
   * Called with the motion event that originated the long-press gesture. The duration for the
   * long-press gesture is defined when instantiating {@link MultitouchLongPressDetector}.
   *
   * @param firstEvent The motion event that started the gesture.
   */
  void onLongPress(MotionEvent firstEvent);
}
