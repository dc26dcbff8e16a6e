package com.google.android.pixel.setupwizard.util;

/** Implemented by an activity that is notified when the next activity returns to it. */
public interface ActivityHelper$OnBackFromNextActionListener {

  /** Called when back from the next action. */
  void onBackFromNextAction();
}
