package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The codes AlwaysOnDisplayOptInActivity ends with: turned on, skipped, turned off. */
public enum AlwaysOnDisplayOptResult implements ResultCode {
  OK(-1),
  SKIP(1),
  OPTED_OUT(101);

  public static final EnumEntries byCode = EnumEntriesKt.enumEntries(values());

  public final int code;

  AlwaysOnDisplayOptResult(int code) {
    this.code = code;
  }

  @Override
  public int getNumber() {
    return code;
  }
}
