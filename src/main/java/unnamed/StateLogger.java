package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A logger under the caller's name, and also the sync state of one account type: its shared sync
 * future, and whether a finished sync's result is reused by later starts.
 */
public final class StateLogger {
  private final Logger logger;
  public ListenableFuture<?> future;
  public final AtomicBoolean reuseResult = new AtomicBoolean();

  public StateLogger(Class<?> clazz) {
    logger = new Logger(clazz);
  }

  public StateLogger() {
    this(StateLogger.class);
  }

  public void log(String msg) {
    logger.i(msg);
  }
}
