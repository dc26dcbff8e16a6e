package unnamed;

import android.util.Log;

/**
 * The logger of the recovered classes (some files call it {@code Logger}): each message goes out
 * under one tag with the caller's name as a bracketed prefix.
 */
public final class LogWrapper {

  private static final String TAG = "PixelSetupWizard";

  private final String prefix;

  public LogWrapper(Class<?> clazz) {
    this(clazz.getSimpleName());
  }

  public LogWrapper(String name) {
    prefix = "[" + name + "] ";
  }

  public void info(String msg) {
    Log.i(TAG, prefix.concat(msg));
  }

  public void warn(String msg) {
    Log.w(TAG, prefix.concat(msg));
  }

  public void logWarning(String msg) {
    warn(msg);
  }

  public void debug(String msg) {
    Log.d(TAG, prefix.concat(msg));
  }

  public void error(String msg, Throwable t) {
    Log.e(TAG, prefix.concat(msg), t);
  }
}
