/*
 * Collects the ten values of a welcome event through chained setters and turns them into an
 * immutable AutoValue_WelcomeEventBuilder once every one has been supplied. The two String
 * properties count as set when non-null, since their setters reject null. The eight primitive
 * properties each record a bit in setBits, because their default values cannot be told apart from
 * real ones. build checks both kinds, then either returns the value object or names every property
 * still unset.
 */
package com.google.android.pixel.setupwizard.logging;

final class AutoValue_WelcomeEventBuilder$Builder extends WelcomeEventBuilder$Builder {

  private String choiceOfLanguage;
  private boolean emergencyCallEntered;
  private boolean emergencyCallMade;
  private boolean screenReaderEnabled;
  private String suggestedLocale;
  private int suggestionSourceType;
  private boolean talkBackEnabled;
  private boolean fontSizeChanged;
  private boolean visionSettingsEntered;
  private int voiceAccessResult;
  // One bit per primitive property that has been set; all eight set makes it -1.
  private byte setBits;

  AutoValue_WelcomeEventBuilder$Builder() {
  }
  @Override
  public WelcomeEventBuilder$Builder setChoiceOfLanguage(final String choiceOfLanguage) {
    // Rejecting null here lets build treat a null field as never set; a second call simply
    // overwrites the earlier value.
    if (choiceOfLanguage == null) {
      throw new NullPointerException("Null choiceOfLanguage");
    }
    this.choiceOfLanguage = choiceOfLanguage;
    return this;
  }
  @Override
  public WelcomeEventBuilder$Builder setEmergencyCallEntered(final boolean emergencyCallEntered) {
    this.emergencyCallEntered = emergencyCallEntered;
    // Bit 1 marks this property as given, since false alone could also mean the field was never
    // touched; calling the setter again keeps the bit.
    this.setBits |= 1;
    return this;
  }
  @Override
  public WelcomeEventBuilder$Builder setEmergencyCallMade(final boolean emergencyCallMade) {
    this.emergencyCallMade = emergencyCallMade;
    this.setBits |= 2;
    return this;
  }
  @Override
  public WelcomeEventBuilder$Builder setScreenReaderEnabled(final boolean screenReaderEnabled) {
    this.screenReaderEnabled = screenReaderEnabled;
    this.setBits |= 4;
    return this;
  }
  @Override
  public WelcomeEventBuilder$Builder setSuggestedLocale(final String suggestedLocale) {
    if (suggestedLocale == null) {
      throw new NullPointerException("Null suggestedLocale");
    }
    this.suggestedLocale = suggestedLocale;
    return this;
  }
  @Override
  public WelcomeEventBuilder$Builder setSuggestionSourceType(final int suggestionSourceType) {
    this.suggestionSourceType = suggestionSourceType;
    this.setBits |= 8;
    return this;
  }
  @Override
  public WelcomeEventBuilder$Builder setTalkBackEnabled(final boolean talkBackEnabled) {
    this.talkBackEnabled = talkBackEnabled;
    this.setBits |= 16;
    return this;
  }
  @Override
  public WelcomeEventBuilder$Builder setFontSizeChanged(final boolean fontSizeChanged) {
    this.fontSizeChanged = fontSizeChanged;
    this.setBits |= 32;
    return this;
  }
  @Override
  public WelcomeEventBuilder$Builder setVisionSettingsEntered(final boolean visionSettingsEntered
      ) {
    this.visionSettingsEntered = visionSettingsEntered;
    this.setBits |= 64;
    return this;
  }
  @Override
  public WelcomeEventBuilder$Builder setVoiceAccessResult(final int voiceAccessResult) {
    this.voiceAccessResult = voiceAccessResult;
    // The compound assignment narrows to byte implicitly, so 128 sets the sign bit; with all eight
    // bits set the byte reads 0xFF, which is -1.
    this.setBits |= 128;
    return this;
  }
  @Override
  public WelcomeEventBuilder build() {
    // Fast path: -1 means every primitive was set, and the null checks cover the two Strings, so
    // all ten must pass before the value object is built.
    if (this.setBits == -1
        && this.choiceOfLanguage != null
        && this.suggestedLocale != null) {
      return new AutoValue_WelcomeEventBuilder(this.choiceOfLanguage,
          this.emergencyCallEntered,
          this.emergencyCallMade,
          this.screenReaderEnabled,
          this.suggestedLocale,
          this.suggestionSourceType,
          this.talkBackEnabled,
          this.fontSizeChanged,
          this.visionSettingsEntered,
          this.voiceAccessResult);
    }
    // Otherwise lists each absent property in declaration order, each with a leading space; for
    // example, if only voiceAccessResult was skipped, setBits is 127 and the message is "Missing
    // required properties: voiceAccessResult".
    StringBuilder missing = new StringBuilder();
    if (this.choiceOfLanguage == null) {
      missing.append(" choiceOfLanguage");
    }
    if ((this.setBits & 1) == 0) {
      missing.append(" emergencyCallEntered");
    }
    if ((this.setBits & 2) == 0) {
      missing.append(" emergencyCallMade");
    }
    if ((this.setBits & 4) == 0) {
      missing.append(" screenReaderEnabled");
    }
    if (this.suggestedLocale == null) {
      missing.append(" suggestedLocale");
    }
    if ((this.setBits & 8) == 0) {
      missing.append(" suggestionSourceType");
    }
    if ((this.setBits & 16) == 0) {
      missing.append(" talkBackEnabled");
    }
    if ((this.setBits & 32) == 0) {
      missing.append(" fontSizeChanged");
    }
    if ((this.setBits & 64) == 0) {
      missing.append(" visionSettingsEntered");
    }
    if ((this.setBits & 128) == 0) {
      missing.append(" voiceAccessResult");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
}
