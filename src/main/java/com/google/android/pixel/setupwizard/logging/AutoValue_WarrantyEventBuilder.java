/*
 * Immutable holder of the warranty event's flag and its two long durations. toString, equals and
 * hashCode are all based on the three values.
 */
package com.google.android.pixel.setupwizard.logging;

final class AutoValue_WarrantyEventBuilder extends WarrantyEventBuilder {
  private final boolean isLanguageClashes;
  private final long userStayDuration;
  private final long loadingTextDuration;

  AutoValue_WarrantyEventBuilder(
      final boolean isLanguageClashes,
      final long userStayDuration,
      final long loadingTextDuration) {
    this.isLanguageClashes = isLanguageClashes;
    this.userStayDuration = userStayDuration;
    this.loadingTextDuration = loadingTextDuration;
  }

  @Override
  public boolean isLanguageClashes() {
    return isLanguageClashes;
  }

  @Override
  public long userStayDuration() {
    return userStayDuration;
  }

  @Override
  public long loadingTextDuration() {
    return loadingTextDuration;
  }

  @Override
  public String toString() {
    return "WarrantyEventBuilder{"
        + "isLanguageClashes=" + isLanguageClashes + ", "
        + "userStayDuration=" + userStayDuration + ", "
        + "loadingTextDuration=" + loadingTextDuration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any WarrantyEventBuilder and compares through its accessors.
    if (o instanceof WarrantyEventBuilder) {
      WarrantyEventBuilder that = (WarrantyEventBuilder) o;
      return this.isLanguageClashes == that.isLanguageClashes()
          && this.userStayDuration == that.userStayDuration()
          && this.loadingTextDuration == that.loadingTextDuration();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 for true and 1237 for false, matching Boolean.hashCode.
    h ^= isLanguageClashes ? 1231 : 1237;
    h *= 1000003;
    // Folds each 64-bit duration into 32 bits as Long.hashCode does. For example, 1L<<32 folds to
    // 1, the same as 1L, so those two durations collide in the hash but not in equals.
    h ^= (int) ((userStayDuration >>> 32) ^ userStayDuration);
    h *= 1000003;
    h ^= (int) ((loadingTextDuration >>> 32) ^ loadingTextDuration);
    return h;
  }
}
