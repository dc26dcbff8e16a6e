/*
 * Immutable holder of skipReason. PixelTosEventBuilder.toPixelTosEvent copies it into the ToS
 * logging proto, and equality and hashing use that one int.
 */
package com.google.android.pixel.setupwizard.logging;

final class AutoValue_PixelTosEventBuilder extends PixelTosEventBuilder {
  private final int skipReason;

  AutoValue_PixelTosEventBuilder(
      final int skipReason) {
    this.skipReason = skipReason;
  }

  @Override
  public int skipReason() {
    return skipReason;
  }

  @Override
  public String toString() {
    return "PixelTosEventBuilder{"
        + "skipReason=" + skipReason
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PixelTosEventBuilder through its accessor, not only this class.
    if (o instanceof PixelTosEventBuilder) {
      PixelTosEventBuilder that = (PixelTosEventBuilder) o;
      return this.skipReason == that.skipReason();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 XOR skipReason, so skipReason 0 hashes to 1000003 and equal reasons
    // always give equal hashes.
    h ^= skipReason;
    return h;
  }
}
