package unnamed;

/** The extension under which a setup log event rides on the logging service's event. */
public final class LogEventExtensions {
  public static final eni setupLogEvent = new eni(1);

  private LogEventExtensions() {}
}
