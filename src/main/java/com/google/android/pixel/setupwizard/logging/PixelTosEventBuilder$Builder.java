/*
 * Builder contract for the ToS event: set skipReason, then call build().
 */
package com.google.android.pixel.setupwizard.logging;

public abstract class PixelTosEventBuilder$Builder {
  public abstract PixelTosEventBuilder$Builder setSkipReason(int skipReason);

  public abstract PixelTosEventBuilder build();
}
