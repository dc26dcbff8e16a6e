/*
 * Result codes for MomentActivityNode: RESULT_OK is -1, and the other outcomes use 101 and 103 to
 * 106, with no entry for 102; getNumber returns each code unchanged.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MomentResult implements ResultCode {
  RESULT_OK(-1),
  RESULT_FLAG_DISABLE(101),
  RESULT_CAPABILITY_FAIL(103),
  RESULT_SKIP_MOMENT_PAGE(104),
  RESULT_ENABLE_AGSA_ASSISTANCE_PAGE(105),
  RESULT_CHILD_ACCOUNT(106);

  public static final EnumEntries byCode = EnumEntriesKt.enumEntries(values());

  private final int code;

  private MomentResult(int code) {
    this.code = code;
  }

  @Override public int getNumber() {
    return code;
  }
}
