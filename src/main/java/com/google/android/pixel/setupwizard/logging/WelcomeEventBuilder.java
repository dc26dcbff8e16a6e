/*
 * Describes a welcome event as ten read-only properties, creates builders for it, and copies those
 * properties into a SetupWizardLogProto$WelcomeEvent. Callers get a builder from newBuilder, set
 * every property, call build, then call toWelcomeEvent on the result.
 */
package com.google.android.pixel.setupwizard.logging;

import com.google.common.logging.nano.SetupWizardLogProto$WelcomeEvent;

/** Welcome event builder. */
public abstract class WelcomeEventBuilder {

  abstract String choiceOfLanguage();

  abstract boolean emergencyCallEntered();

  abstract boolean emergencyCallMade();

  abstract boolean screenReaderEnabled();

  abstract String suggestedLocale();

  abstract int suggestionSourceType();

  abstract boolean talkBackEnabled();

  abstract boolean fontSizeChanged();

  abstract boolean visionSettingsEntered();

  abstract int voiceAccessResult();

  public static WelcomeEventBuilder$Builder newBuilder() {
    return new AutoValue_WelcomeEventBuilder$Builder();
  }

  /**
   * Package-private, so subclasses can only be declared in this package.
   */
  WelcomeEventBuilder() {}

  /** Returns WelcomeEvent populated from this WelcomeEventBuilder. */
  public SetupWizardLogProto$WelcomeEvent toWelcomeEvent() {
    // A new message is made on each call and every field is copied across one to one.
    SetupWizardLogProto$WelcomeEvent welcomeEvent = new SetupWizardLogProto$WelcomeEvent();
    welcomeEvent.choiceOfLanguage = choiceOfLanguage();
    welcomeEvent.emergencyCallEntered = emergencyCallEntered();
    welcomeEvent.emergencyCallMade = emergencyCallMade();
    welcomeEvent.screenReaderEnabled = screenReaderEnabled();
    welcomeEvent.suggestedLocale = suggestedLocale();
    welcomeEvent.suggestionSourceType = suggestionSourceType();
    welcomeEvent.talkBackEnabled = talkBackEnabled();
    welcomeEvent.fontSizeChanged = fontSizeChanged();
    welcomeEvent.visionSettingsEntered = visionSettingsEntered();
    welcomeEvent.voiceAccessResult = voiceAccessResult();
    return welcomeEvent;
  }
}
