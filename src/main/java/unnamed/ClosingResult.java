/*
 * Result codes for ClosingActivityNode, with OK as -1 and SKIP as 1; unlike the sibling enums,
 * code can also be read as a public field.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClosingResult implements ResultCode {
  OK(-1),
  SKIP(1);

  public static final EnumEntries byCode = EnumEntriesKt.enumEntries(values());

  public final int code;
  private ClosingResult(int code) {
    this.code = code;
  }

  @Override public int getNumber() {
    return code;
  }
}
