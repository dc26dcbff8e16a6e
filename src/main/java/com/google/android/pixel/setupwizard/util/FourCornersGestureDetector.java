/*
 * Turns taps on a view into corner codes, keeps the last four codes in a rolling 16-bit history,
 * and calls the listener once the history equals one of two fixed sequences. After a match the
 * history restarts from zero. Only ACTION_UP events count, so a press registers where the finger
 * lifts.
 */
package com.google.android.pixel.setupwizard.util;

import android.view.MotionEvent;
import android.view.View;

public class FourCornersGestureDetector {

  public interface OnFourCornersListener {
    /**
     * Corners are numbered TOP_LEFT = 1, TOP_RIGHT = 2, BOTTOM_LEFT = 3, BOTTOM_RIGHT = 4, and
     * each press is shifted in as four bits.
     *
     * <p>e.g. 3 2 1 4 = 0x3214 = 12820
     *
     * @param pattern a composite of the order the corners were pressed.
     */
    void onFourCorners(int pattern);
  }

  private final OnFourCornersListener mListener;
  private final View mView;
  private int mPattern = 0;

  public FourCornersGestureDetector(OnFourCornersListener listener, View view) {
    mListener = listener;
    mView = view;
  }

  public void onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      float x = event.getX();
      float y = event.getY();

      // A corner zone spans the outer third of the view's width and height.
      float cornerWidth = (mView.getRight() - mView.getLeft()) / 3f;
      float cornerHeight = (mView.getBottom() - mView.getTop()) / 3f;

      boolean isLeft = x - mView.getLeft() < cornerWidth;
      boolean isTop = y - mView.getTop() < cornerHeight;
      boolean isRight = mView.getRight() - x < cornerWidth;
      boolean isBottom = mView.getBottom() - y < cornerHeight;

      // A tap outside all four corners shifts in 0, which breaks any sequence in progress.
      int cornerPress = 0;
      if (isLeft && isTop) {
        cornerPress = 1;
      } else if (isRight && isTop) {
        cornerPress = 2;
      } else if (isLeft && isBottom) {
        cornerPress = 3;
      } else if (isRight && isBottom) {
        cornerPress = 4;
      }

      // The mask keeps only the last four digits: 0x1243 followed by a tap on corner 2 gives
      // 0x2432.
      mPattern = (mPattern << 4 | cornerPress) & 0xFFFF;

      if (mPattern == 0x1243 || mPattern == 0x3214) {
        mListener.onFourCorners(mPattern);
        mPattern = 0;
      }
    }
  }
}
