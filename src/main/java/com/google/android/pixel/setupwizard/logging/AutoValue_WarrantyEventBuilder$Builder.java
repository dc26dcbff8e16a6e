/*
 * Builder for the warranty event with three required values. set$0 marks which were assigned: 1
 * isLanguageClashes, 2 userStayDuration, 4 loadingTextDuration. build() requires all three bits
 * (7) and otherwise throws IllegalStateException naming whatever is missing.
 */
package com.google.android.pixel.setupwizard.logging;

final class AutoValue_WarrantyEventBuilder$Builder extends WarrantyEventBuilder$Builder {
  private boolean isLanguageClashes;
  private long userStayDuration;
  private long loadingTextDuration;
  private byte set$0;

  @Override
  public WarrantyEventBuilder$Builder setIsLanguageClashes(final boolean isLanguageClashes) {
    this.isLanguageClashes = isLanguageClashes;
    set$0 |= 1;
    return this;
  }

  @Override
  public WarrantyEventBuilder$Builder setUserStayDuration(final long userStayDuration) {
    // Durations are stored as given, with no sign or range check, and a value of 0 still counts as
    // set.
    this.userStayDuration = userStayDuration;
    set$0 |= 2;
    return this;
  }

  @Override
  public WarrantyEventBuilder$Builder setLoadingTextDuration(final long loadingTextDuration) {
    this.loadingTextDuration = loadingTextDuration;
    set$0 |= 4;
    return this;
  }

  @Override
  public WarrantyEventBuilder build() {
    // Example: setting only isLanguageClashes gives 1, so the message is "Missing required
    // properties: userStayDuration loadingTextDuration".
    if (set$0 != 7) {
      StringBuilder missing = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missing.append(" isLanguageClashes");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" userStayDuration");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" loadingTextDuration");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_WarrantyEventBuilder(
        this.isLanguageClashes,
        this.userStayDuration,
        this.loadingTextDuration);
  }
}
