/*
 * Result codes for DialerJoyballWrapperNode, running from RESULT_OK as -1 to
 * RESULT_CONSENT_TRANSFERRED as 10. No entries use 2 or 6 to 8, and getNumber returns each code
 * unchanged.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialerJoyballResult implements ResultCode {
  RESULT_OK(-1),
  RESULT_SKIP(1),
  RESULT_ACTIVITY_NOT_FOUND(3),
  RESULT_NO_CONTENT(4),
  RESULT_ERROR(5),
  RESULT_INELIGIBLE_COUNTRY(9),
  RESULT_CONSENT_TRANSFERRED(10);

  public static final EnumEntries byCode = EnumEntriesKt.enumEntries(values());

  private final int code;

  private DialerJoyballResult(int code) {
    this.code = code;
  }

  @Override public int getNumber() {
    return code;
  }
}
