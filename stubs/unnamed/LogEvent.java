// Stand-in for the platform logging service's log event: an event code, the context it was logged
// in, and its data.
package unnamed;

public final class LogEvent {
  public final int eventCode;
  public final LogContext context;
  public final LogEventData data;

  LogEvent(int eventCode, LogContext context, LogEventData data) {
    this.eventCode = eventCode;
    this.context = context;
    this.data = data;
  }

  public static LogEventBuilder newBuilder(int eventCode) {
    return new LogEventBuilder(eventCode);
  }
}
