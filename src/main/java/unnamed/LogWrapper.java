package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;

/**
 * The unnamed classes' logger: the app's Logger under the method names these callers use.
 */
public final class LogWrapper {
  private final Logger logger;

  public LogWrapper(Class<?> owner) {
    logger = new Logger(owner);
  }

  public LogWrapper(String tag, Object unused) {
    logger = new Logger(tag);
  }

  public boolean isDebugEnabled() {
    return logger.isD();
  }

  public void debug(String message) {
    logger.d(message);
  }

  public void info(String message) {
    logger.i(message);
  }

  public void warn(String message) {
    logger.w(message);
  }

  public void warnFailure(String message, Throwable failure) {
    logger.w(message, failure);
  }

  public void error(String message) {
    logger.e(message);
  }

  public void error(String message, Throwable failure) {
    logger.e(message, failure);
  }
}
