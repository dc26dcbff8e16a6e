/*
 * Result codes shared by the carrier consent wrapper node and its task: OK is -1 and SKIP is 1,
 * and getNumber returns each code unchanged.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarrierConsentResult implements ResultCode {
  OK(-1),
  SKIP(1);

  public static final EnumEntries byCode = EnumEntriesKt.enumEntries(values());

  private final int code;

  private CarrierConsentResult(int code) {
    this.code = code;
  }

  @Override public int getNumber() {
    return code;
  }
}
