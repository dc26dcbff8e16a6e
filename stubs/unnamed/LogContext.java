// Stand-in for the platform logging service's log context: the time and thread an event is logged
// from.
package unnamed;

public final class LogContext {
  public final long timeMillis;
  public final String threadName;

  private LogContext(long timeMillis, String threadName) {
    this.timeMillis = timeMillis;
    this.threadName = threadName;
  }

  public static LogContext current() {
    return new LogContext(System.currentTimeMillis(), Thread.currentThread().getName());
  }
}
