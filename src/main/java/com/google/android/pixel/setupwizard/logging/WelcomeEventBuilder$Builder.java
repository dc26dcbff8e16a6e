/*
 * Declares one setter per welcome-event property, each returning the builder so calls can be
 * chained, plus build, which yields the finished value. newBuilder in WelcomeEventBuilder supplies
 * the concrete instance, and its build fails unless all ten setters have been called.
 */
package com.google.android.pixel.setupwizard.logging;

/** Builder class for WelcomeEventBuilder. */
public abstract class WelcomeEventBuilder$Builder {

  public abstract WelcomeEventBuilder$Builder setChoiceOfLanguage(String choiceOfLanguage);

  public abstract WelcomeEventBuilder$Builder setEmergencyCallEntered(boolean emergencyCallEntered);

  public abstract WelcomeEventBuilder$Builder setEmergencyCallMade(boolean emergencyCallMade);

  public abstract WelcomeEventBuilder$Builder setScreenReaderEnabled(boolean screenReaderEnabled);

  public abstract WelcomeEventBuilder$Builder setSuggestedLocale(String suggestedLocale);

  public abstract WelcomeEventBuilder$Builder setSuggestionSourceType(int suggestionSourceType);

  public abstract WelcomeEventBuilder$Builder setTalkBackEnabled(boolean talkBackEnabled);

  public abstract WelcomeEventBuilder$Builder setFontSizeChanged(boolean fontSizeChanged);

  public abstract WelcomeEventBuilder$Builder setVisionSettingsEntered(boolean visionSettingsEntered);

  public abstract WelcomeEventBuilder$Builder setVoiceAccessResult(int voiceAccessResult);

  /**
   * In the concrete builder, throws IllegalStateException naming the unset properties rather than
   * filling in defaults.
   */
  public abstract WelcomeEventBuilder build();
}
