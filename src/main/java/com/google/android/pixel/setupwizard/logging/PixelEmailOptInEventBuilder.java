/*
 * Holds email opt-in state values and copies them into the SetupWizardLogProto
 * PixelEmailOptInEvent proto. newBuilder presets every field to 0, so callers need to set only the
 * values they know. toLoggingState turns opt-in state strings into int codes.
 */
package com.google.android.pixel.setupwizard.logging;

import com.google.common.logging.nano.SetupWizardLogProto$PixelEmailOptInEvent;

public abstract class PixelEmailOptInEventBuilder {
  public abstract int originalState();
  public abstract int savedState();
  public abstract int optInVisibility();
  public abstract int prefetchState();

  public SetupWizardLogProto$PixelEmailOptInEvent toPixelEmailOptInEvent() {
    SetupWizardLogProto$PixelEmailOptInEvent
        event = new SetupWizardLogProto$PixelEmailOptInEvent();
    event.originalState = originalState();
    event.savedState = savedState();
    event.optInVisibility = optInVisibility();
    event.prefetchState = prefetchState();
    return event;
  }

  public static PixelEmailOptInEventBuilder$Builder newBuilder() {
    // Because all four setters run here, build() on the returned builder cannot fail for missing
    // values.
    return new AutoValue_PixelEmailOptInEventBuilder$Builder()
        .setOriginalState(0)
        .setSavedState(0)
        .setOptInVisibility(0)
        .setPrefetchState(0);
  }

  /**
   * Null or unrecognized strings map to 0. Matching is exact except for OPTED_OUT, which ignores
   * case, so "opted_out" gives 2 but "opted_in" gives 0.
   */
  public static int toLoggingState(String state) {
    if ("OPTED_IN".equals(state)) {
      return 1;
    } else if ("OPTED_OUT".equalsIgnoreCase(state)) {
      return 2;
    } else if ("UNCONFIRMED".equals(state)) {
      return 4;
    } else if ("EMAIL_OPT_IN_STATE_UNSPECIFIED".equals(state)) {
      return 3;
    } else {
      return 0;
    }
  }
}
