package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The device info screen's one outcome: Done closes it without a result (RESULT_CANCELED). */
public enum DeviceInfoResult {
  CANCELED(0);

  public static final EnumEntries byCode = EnumEntriesKt.enumEntries(values());

  public final int code;

  DeviceInfoResult(int code) {
    this.code = code;
  }
}
