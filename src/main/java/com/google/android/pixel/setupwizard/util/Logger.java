/*
 * Wraps android.util.Log so that every message goes under the single tag "PixelSetupWizard", with
 * a bracketed prefix in front. The prefix is the class's simple name or a given string. isV and
 * isD report whether that shared tag is loggable at their level, so callers can skip building
 * costly messages; the log methods do not check this themselves.
 */
package com.google.android.pixel.setupwizard.util;

import android.util.Log;

public final class Logger {

  private static final String TAG = "PixelSetupWizard";

  private final String mPrefix;

  public Logger(Class<?> clazz) {
    this(clazz.getSimpleName());
  }

  public Logger(String prefix) {
    // With prefix "Wifi", messages read "[Wifi] message".
    mPrefix = "[" + prefix + "] ";
  }

  public void v(String msg) {
    Log.v(TAG, mPrefix.concat(msg));
  }

  public void v(String msg, Throwable t) {
    Log.v(TAG, mPrefix.concat(msg), t);
  }

  public boolean isV() {
    return Log.isLoggable(TAG, Log.VERBOSE);
  }

  public void d(String msg) {
    Log.d(TAG, mPrefix.concat(msg));
  }

  public boolean isD() {
    return Log.isLoggable(TAG, Log.DEBUG);
  }

  public void i(String msg) {
    Log.i(TAG, mPrefix.concat(msg));
  }

  public void i(String msg, Throwable t) {
    Log.i(TAG, mPrefix.concat(msg), t);
  }

  public void w(String msg) {
    Log.w(TAG, mPrefix.concat(msg));
  }

  public void w(String msg, Throwable t) {
    Log.w(TAG, mPrefix.concat(msg), t);
  }

  public void e(String msg) {
    Log.e(TAG, mPrefix.concat(msg));
  }

  public void e(String msg, Throwable t) {
    Log.e(TAG, mPrefix.concat(msg), t);
  }

  public void wtf(String msg) {
    Log.wtf(TAG, mPrefix.concat(msg));
  }
}
