package com.google.android.pixel.setupwizard.accessibility;

import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;

import android.os.Handler;
import android.util.MathUtils;
import android.view.MotionEvent;

/**
 * Fires once mMinimumPointerCount or more pointers have been held within mTouchSlop for
 * mLongPressDelay. The listener gets a copy of the event that last restarted the timer.
 */
public class MultitouchLongPressDetector {

  private final Handler mHandler = new Handler();
  private final long mLongPressDelay;
  private final float mTouchSlop;
  private final int mMinimumPointerCount;

  /**
   * Runs on the looper of the thread that created the detector, because the Handler is built
   * without an explicit looper.
   */
  private final Runnable mLongPressRunnable = () -> onLongPress();

  private boolean mIsCanceled;
  private boolean mInterceptEvents;
  private LongPressListener mListener;
  private int mPointerDownCount;
  private MotionEvent mOriginEvent;

  /**
   * Creates a multitouch long press detector.
   *
   * @param longPressDelay the delay before a long press is detected.
   * @param minimumPointerCount the minimum number of pointers to detect before detecting the
   * gesture.
   * @param touchSlop the maximum distance a pointer is allowed to move before the touch gesture
   * is considered cancelled.
   */
  public MultitouchLongPressDetector(
      long longPressDelay, int minimumPointerCount, int touchSlop) {
    mLongPressDelay = longPressDelay;
    mMinimumPointerCount = minimumPointerCount;
    mTouchSlop = touchSlop;
  }

  /**
   * Returns the number of touching pointers.
   */
  public int getPointerCount() {
    return mPointerDownCount;
  }

  /**
   * Evaluates the provided {@code event}.
   *
   * @param event The MotionEvent to be evaluated.
   * @return true if the event has been consumed by this detector and should be intercepted,
   * otherwise false and events should be dispatched in a normal manner.
   */
  public boolean onTouchEvent(MotionEvent event) {
    mPointerDownCount = event.getPointerCount();
    int action = event.getActionMasked();
    boolean isDown = false;
    boolean isCanceled = false;
    // Only a fresh first touch clears the canceled state. Until then, every event is passed
    // through untouched.
    if (action == ACTION_DOWN) {
      mIsCanceled = false;
    }
    if (mIsCanceled) {
      // No need to continue processing motion events after a touch gesture
      // has been cancelled.
      return false;
    }
    switch (action) {
      case ACTION_POINTER_DOWN:
      case ACTION_DOWN: {
        // Each new pointer replaces the origin, so slop is measured from where the pointers were
        // when the last one went down.
        setOriginEvent(event);
        if (event.getPointerCount() >= mMinimumPointerCount) {
          isDown = true;
          // Removing first restarts the delay for each extra pointer. For example, with a minimum
          // of 2, a third finger posts the timer again.
          mHandler.removeCallbacks(mLongPressRunnable);
          mHandler.postDelayed(mLongPressRunnable, mLongPressDelay);
        }
        break;
      }
      case ACTION_POINTER_UP:
      case ACTION_CANCEL:
      case ACTION_UP: {
        // Lifting any single pointer ends the gesture, even if enough pointers stay down.
        isCanceled = true;
        break;
      }
      case ACTION_MOVE: {
        if (!pointersWithinTouchSlop(event, mOriginEvent)) {
          isCanceled = true;
        }
        break;
      }
    }

    if (isCanceled) {
      mIsCanceled = true;
      mInterceptEvents = false;
      setOriginEvent(null);
      mHandler.removeCallbacks(mLongPressRunnable);
    }
    // On the first qualifying down, the event is rewritten to ACTION_CANCEL and reported as not
    // consumed. Normal dispatch then sees a cancel for touches it already got, and later events
    // are consumed.
    if (isDown) {
      if (!mInterceptEvents) {
        mInterceptEvents = true;
        event.setAction(ACTION_CANCEL);
        return false;
      }
    }
    return mInterceptEvents;
  }

  public void setListener(LongPressListener listener) {
    mListener = listener;
  }

  private void setOriginEvent(MotionEvent event) {
    if (mOriginEvent != null) {
      mOriginEvent.recycle();
    }
    mOriginEvent = (event != null) ? MotionEvent.obtainNoHistory(event) : event;
  }

  private boolean pointersWithinTouchSlop(MotionEvent event, MotionEvent originEvent) {
    if (originEvent == null || event == null)  {
      return false;
    }
    // A negative slop turns off the movement check.
    if (mTouchSlop < 0f) {
      return true;
    }
    // Pointers are matched by index, not by pointer id.
    for (int i = 0; i < event.getPointerCount(); i++) {
      if (getPointerDistance(event, originEvent, i) > mTouchSlop) {
        return false;
      }
    }
    return true;
  }

  private void onLongPress() {
    if (mListener != null && mOriginEvent != null) {
      MotionEvent event = MotionEvent.obtainNoHistory(mOriginEvent);
      mListener.onLongPress(event);
      event.recycle();
    }
    // With the origin cleared after firing, the next move fails the slop check and cancels the
    // gesture.
    setOriginEvent(null);
  }

  private static float getPointerDistance(MotionEvent event, MotionEvent originEvent, int i) {
    return MathUtils.dist(
        event.getX(i), event.getY(i), originEvent.getX(i), originEvent.getY(i));
  }

  /** Interface for long-press events. */
  public interface LongPressListener {
    /**
     * Called when the long press gesture performed, with the motion event that originated it. The
     * duration for the long-press gesture is defined when instantiating
     * {@link MultitouchLongPressDetector}.
     *
     * @param event The detected MotionEvent, the one that started the gesture.
     */
    void onLongPress(MotionEvent event);
  }
}
