package unnamed;

/** The setup log event as the logging service carries it: eventCase says which event is set. */
public final class LogEventWrapper extends emq {
  public static final LogEventWrapper defaultInstance = new LogEventWrapper();

  public Object event;
  public int eventCase;
}
