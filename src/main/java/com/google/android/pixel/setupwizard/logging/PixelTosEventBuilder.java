/*
 * Holds a ToS skip reason and copies it into the SetupWizardLogProto PixelTosEvent. Unlike the
 * email opt-in variant, newBuilder presets nothing here, so skipReason must be set before build().
 */
package com.google.android.pixel.setupwizard.logging;

import com.google.common.logging.nano.SetupWizardLogProto$PixelTosEvent;

public abstract class PixelTosEventBuilder {
  public abstract int skipReason();

  public SetupWizardLogProto$PixelTosEvent toPixelTosEvent() {
    SetupWizardLogProto$PixelTosEvent tosEvent = new SetupWizardLogProto$PixelTosEvent();
    tosEvent.skipReason = skipReason();
    return tosEvent;
  }

  public static PixelTosEventBuilder$Builder newBuilder() {
    return new AutoValue_PixelTosEventBuilder$Builder();
  }
}
