// Stand-in for the platform logging service's event message (an extendable message): the numbers
// of the extensions set on it, and their values.
package unnamed;

public final class LogEventData extends emq {
  public static final LogEventData defaultInstance = new LogEventData();

  public emu extensionNumbers = emu.EMPTY;
}
