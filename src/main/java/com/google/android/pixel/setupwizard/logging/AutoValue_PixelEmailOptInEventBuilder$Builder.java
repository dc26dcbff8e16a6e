/*
 * Builder for the email opt-in event. set$0 records which of the four required ints were assigned:
 * 1 originalState, 2 savedState, 4 optInVisibility, 8 prefetchState. build() needs all four bits
 * (15) and otherwise throws IllegalStateException listing the missing names in that order.
 */
package com.google.android.pixel.setupwizard.logging;

final class AutoValue_PixelEmailOptInEventBuilder$Builder extends PixelEmailOptInEventBuilder$Builder {
  private int originalState;
  private int savedState;
  private int optInVisibility;
  private int prefetchState;
  private byte set$0;

  @Override
  public PixelEmailOptInEventBuilder$Builder setOriginalState(final int originalState) {
    this.originalState = originalState;
    set$0 |= 1;
    return this;
  }

  @Override
  public PixelEmailOptInEventBuilder$Builder setSavedState(final int savedState) {
    this.savedState = savedState;
    set$0 |= 2;
    return this;
  }

  @Override
  public PixelEmailOptInEventBuilder$Builder setOptInVisibility(final int optInVisibility) {
    this.optInVisibility = optInVisibility;
    set$0 |= 4;
    return this;
  }

  @Override
  public PixelEmailOptInEventBuilder$Builder setPrefetchState(final int prefetchState) {
    this.prefetchState = prefetchState;
    // A value of 0 still sets the bit, so 0 counts as assigned. newBuilder relies on this when it
    // presets every field to 0.
    set$0 |= 8;
    return this;
  }

  @Override
  public PixelEmailOptInEventBuilder build() {
    // Example: setting only originalState and savedState gives 3, so the message ends "
    // optInVisibility prefetchState".
    if (set$0 != 15) {
      StringBuilder missing = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missing.append(" originalState");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" savedState");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" optInVisibility");
      }
      if ((set$0 & 8) == 0) {
        missing.append(" prefetchState");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_PixelEmailOptInEventBuilder(
        this.originalState,
        this.savedState,
        this.optInVisibility,
        this.prefetchState);
  }
}
