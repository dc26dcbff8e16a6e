package unnamed;

import j$.time.Instant;
import j$.util.DesugarTimeZone;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

/**
 * Named counter state: a limit, a set of entries and the start of the day, in Pacific time, at
 * which it was created.
 */
public final class DailyEventCounter {
  public static final EventTracker defaultTracker;

  private static final TimeZone pacificZone;

  static {
    // Reading this field initializes its class first.
    int unusedValue = TrackerSettings.value;
    defaultTracker = DefaultEventTracker.INSTANCE;
    pacificZone = DesugarTimeZone.getTimeZone("America/Los_Angeles");
  }

  public final String name;
  public final int limit;

  public final Set entries = new HashSet();

  public volatile long lastReset;

  public DailyEventCounter(String name, int limit) {
    this.name = name;
    this.limit = limit;
    this.lastReset = startOfDayMillis();
  }

  /** Epoch millis of the start of the current day in Pacific time. */
  public static final long startOfDayMillis() {
    Calendar today = new GregorianCalendar(pacificZone);
    today.setTimeInMillis(Instant.now().toEpochMilli());
    today.set(Calendar.HOUR_OF_DAY, 0);
    today.set(Calendar.MINUTE, 0);
    today.set(Calendar.SECOND, 0);
    today.set(Calendar.MILLISECOND, 0);
    return today.getTimeInMillis();
  }
}
