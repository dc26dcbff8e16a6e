package com.google.android.pixel.setupwizard.util;

import android.os.Looper;

/** Checks of the state a call expects. */
public final class Preconditions {

  private Preconditions() {}

  /** Throws IllegalStateException unless called on the main thread. */
  public static void ensureOnMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }

  /** Returns {@code reference}, or throws NullPointerException with {@code message} if null. */
  public static <T> T checkNotNull(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }
}
