// Stand-in for setupdesign's ConsecutiveTapsGestureDetector (library not served here): counts taps
// on a view that follow each other within the double-tap timeout and slop.
package com.google.android.setupdesign.gesture;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ConsecutiveTapsGestureDetector {
  private final OnConsecutiveTapsListener listener;
  private final View view;
  private final int consecutiveTapTouchSlopSquare;
  private int consecutiveTapsCounter = 0;
  private MotionEvent previousTapEvent;

  public interface OnConsecutiveTapsListener {
    void onConsecutiveTaps(int numOfConsecutiveTaps);
  }

  public ConsecutiveTapsGestureDetector(OnConsecutiveTapsListener listener, View view) {
    this.listener = listener;
    this.view = view;
    int slop = ViewConfiguration.get(view.getContext()).getScaledDoubleTapSlop();
    consecutiveTapTouchSlopSquare = slop * slop;
  }

  /** Feed every touch event here; a tap is counted when its finger lifts inside the view. */
  public void onTouchEvent(MotionEvent ev) {
    if (ev.getAction() != MotionEvent.ACTION_UP) {
      return;
    }
    Rect viewRect = new Rect();
    int[] leftTop = new int[2];
    view.getLocationOnScreen(leftTop);
    viewRect.set(leftTop[0], leftTop[1], leftTop[0] + view.getWidth(), leftTop[1] + view.getHeight());
    if (viewRect.contains((int) ev.getRawX(), (int) ev.getRawY()) && isConsecutiveTap(ev)) {
      consecutiveTapsCounter++;
    } else {
      consecutiveTapsCounter = 1;
    }
    listener.onConsecutiveTaps(consecutiveTapsCounter);
    if (previousTapEvent != null) {
      previousTapEvent.recycle();
    }
    previousTapEvent = MotionEvent.obtain(ev);
  }

  public void resetCounter() {
    consecutiveTapsCounter = 0;
  }

  private boolean isConsecutiveTap(MotionEvent currentTapEvent) {
    if (previousTapEvent == null) {
      return false;
    }
    double deltaX = previousTapEvent.getX() - currentTapEvent.getX();
    double deltaY = previousTapEvent.getY() - currentTapEvent.getY();
    long deltaTime = currentTapEvent.getEventTime() - previousTapEvent.getEventTime();
    return deltaX * deltaX + deltaY * deltaY <= consecutiveTapTouchSlopSquare
        && deltaTime < ViewConfiguration.getDoubleTapTimeout();
  }
}
