package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentResult implements ResultCode {
  OK(-1),
  SKIP(1),
  CANCELED(0),
  CONSENT_TRANSFERRED(10);

  public static final EnumEntries byCode = EnumEntriesKt.enumEntries(values());

  private final int code;

  private ConsentResult(int code) {
    this.code = code;
  }

  @Override public int getNumber() {
    return code;
  }
}
