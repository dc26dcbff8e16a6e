package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The assistive options screen's outcome: voice access chosen for the language (121). */
public enum AssistiveOptionsResult {
  VOICE_ACCESS_LOCALE(121);

  public static final EnumEntries byCode = EnumEntriesKt.enumEntries(values());

  public final int code;

  AssistiveOptionsResult(int code) {
    this.code = code;
  }
}
