// Stand-in for the platform logging service's log event builder; holder carries the builder of
// the event's data.
package unnamed;

public final class LogEventBuilder {
  public final Object holder = new LoggerHandle(new emm(LogEventData.defaultInstance));
  private final int eventCode;
  private LogContext context;

  LogEventBuilder(int eventCode) {
    this.eventCode = eventCode;
  }

  public LogEventBuilder setContext(LogContext context) {
    this.context = context;
    return this;
  }

  public LogEvent build() {
    return new LogEvent(eventCode, context,
        (LogEventData) ((emk) ((LoggerHandle) holder).builder).j());
  }
}
