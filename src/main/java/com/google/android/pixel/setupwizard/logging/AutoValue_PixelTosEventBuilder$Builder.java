/*
 * Builder for the ToS event with one required int, skipReason. Bit 1 of set$0 records that
 * setSkipReason was called. build() throws IllegalStateException with "Missing required
 * properties: skipReason" when it was not called, even though any int, including 0, would be
 * accepted.
 */
package com.google.android.pixel.setupwizard.logging;

final class AutoValue_PixelTosEventBuilder$Builder extends PixelTosEventBuilder$Builder {
  private int skipReason;
  private byte set$0;

  @Override
  public PixelTosEventBuilder$Builder setSkipReason(final int skipReason) {
    this.skipReason = skipReason;
    set$0 |= 1;
    return this;
  }

  @Override
  public PixelTosEventBuilder build() {
    if (set$0 != 1) {
      StringBuilder missing = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missing.append(" skipReason");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_PixelTosEventBuilder(
        this.skipReason);
  }
}
