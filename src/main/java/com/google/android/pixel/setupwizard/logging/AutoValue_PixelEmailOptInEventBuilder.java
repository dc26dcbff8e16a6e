/*
 * Immutable holder of the four email opt-in ints.
 * PixelEmailOptInEventBuilder.toPixelEmailOptInEvent reads them to fill the logging proto. equals
 * and hashCode cover all four values in declaration order.
 */
package com.google.android.pixel.setupwizard.logging;

final class AutoValue_PixelEmailOptInEventBuilder extends PixelEmailOptInEventBuilder {
  private final int originalState;
  private final int savedState;
  private final int optInVisibility;
  private final int prefetchState;

  AutoValue_PixelEmailOptInEventBuilder(
      final int originalState,
      final int savedState,
      final int optInVisibility,
      final int prefetchState) {
    this.originalState = originalState;
    this.savedState = savedState;
    this.optInVisibility = optInVisibility;
    this.prefetchState = prefetchState;
  }

  @Override
  public int originalState() {
    return originalState;
  }

  @Override
  public int savedState() {
    return savedState;
  }

  @Override
  public int optInVisibility() {
    return optInVisibility;
  }

  @Override
  public int prefetchState() {
    return prefetchState;
  }

  @Override
  public String toString() {
    return "PixelEmailOptInEventBuilder{"
        + "originalState=" + originalState + ", "
        + "savedState=" + savedState + ", "
        + "optInVisibility=" + optInVisibility + ", "
        + "prefetchState=" + prefetchState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through accessors, so any PixelEmailOptInEventBuilder with the same four values is
    // equal.
    if (o instanceof PixelEmailOptInEventBuilder) {
      PixelEmailOptInEventBuilder that = (PixelEmailOptInEventBuilder) o;
      return this.originalState == that.originalState()
          && this.savedState == that.savedState()
          && this.optInVisibility == that.optInVisibility()
          && this.prefetchState == that.prefetchState();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field. With every field 0 the
    // result is 1000003 to the fourth power modulo 2^32, which is odd and so never 0.
    h *= 1000003;
    h ^= originalState;
    h *= 1000003;
    h ^= savedState;
    h *= 1000003;
    h ^= optInVisibility;
    h *= 1000003;
    h ^= prefetchState;
    return h;
  }
}
