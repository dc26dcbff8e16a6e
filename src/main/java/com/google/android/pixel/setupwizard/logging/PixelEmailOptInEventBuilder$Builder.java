/*
 * Fluent setter contract for the email opt-in event's four int states; each setter returns the
 * builder, and build() produces the event values.
 */
package com.google.android.pixel.setupwizard.logging;

public abstract class PixelEmailOptInEventBuilder$Builder {
  public abstract PixelEmailOptInEventBuilder$Builder setOriginalState(int originalState);

  public abstract PixelEmailOptInEventBuilder$Builder setSavedState(int savedState);

  public abstract PixelEmailOptInEventBuilder$Builder setOptInVisibility(int optInVisibility);

  public abstract PixelEmailOptInEventBuilder$Builder setPrefetchState(int prefetchState);

  public abstract PixelEmailOptInEventBuilder build();
}
