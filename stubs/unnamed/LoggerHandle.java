// Stand-in for a client of the platform's logging service, which is not here: it keeps the events
// logged through it. The same type carries an event's data builder while the event is built.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LoggerHandle {
  public final Object builder;
  public final List<LogEvent> logged = new ArrayList<>();

  public LoggerHandle() {
    this(null);
  }

  public LoggerHandle(Object builder) {
    this.builder = builder;
  }

  public void log(LogEvent event) {
    logged.add(event);
  }
}
