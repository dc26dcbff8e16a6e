/*
 * Holds one welcome event's ten values as final fields, filled once by the builder's build and
 * read back through the accessor methods. equals and hashCode use every field, so two instances
 * built from the same inputs compare equal and hash alike. toString prints each field by name.
 */
package com.google.android.pixel.setupwizard.logging;

final class AutoValue_WelcomeEventBuilder extends WelcomeEventBuilder {

  private final String choiceOfLanguage;
  private final boolean emergencyCallEntered;
  private final boolean emergencyCallMade;
  private final boolean screenReaderEnabled;
  private final String suggestedLocale;
  private final int suggestionSourceType;
  private final boolean talkBackEnabled;
  private final boolean fontSizeChanged;
  private final boolean visionSettingsEntered;
  private final int voiceAccessResult;

  /**
   * No null checks are made here; the two Strings are non-null only because build refuses to call
   * this constructor when either is missing, and equals and hashCode dereference them without
   * checking.
   */
  AutoValue_WelcomeEventBuilder(
      final String choiceOfLanguage,
      final boolean emergencyCallEntered,
      final boolean emergencyCallMade,
      final boolean screenReaderEnabled,
      final String suggestedLocale,
      final int suggestionSourceType,
      final boolean talkBackEnabled,
      final boolean fontSizeChanged,
      final boolean visionSettingsEntered,
      final int voiceAccessResult) {
    this.choiceOfLanguage = choiceOfLanguage;
    this.emergencyCallEntered = emergencyCallEntered;
    this.emergencyCallMade = emergencyCallMade;
    this.screenReaderEnabled = screenReaderEnabled;
    this.suggestedLocale = suggestedLocale;
    this.suggestionSourceType = suggestionSourceType;
    this.talkBackEnabled = talkBackEnabled;
    this.fontSizeChanged = fontSizeChanged;
    this.visionSettingsEntered = visionSettingsEntered;
    this.voiceAccessResult = voiceAccessResult;
  }

  @Override
  String choiceOfLanguage() {
    return choiceOfLanguage;
  }

  @Override
  boolean emergencyCallEntered() {
    return emergencyCallEntered;
  }

  @Override
  boolean emergencyCallMade() {
    return emergencyCallMade;
  }

  @Override
  boolean screenReaderEnabled() {
    return screenReaderEnabled;
  }

  @Override
  String suggestedLocale() {
    return suggestedLocale;
  }

  @Override
  int suggestionSourceType() {
    return suggestionSourceType;
  }

  @Override
  boolean talkBackEnabled() {
    return talkBackEnabled;
  }

  @Override
  boolean fontSizeChanged() {
    return fontSizeChanged;
  }

  @Override
  boolean visionSettingsEntered() {
    return visionSettingsEntered;
  }

  @Override
  int voiceAccessResult() {
    return voiceAccessResult;
  }

  @Override
  public String toString() {
    // Lists every field as name=value in declaration order, wrapped in WelcomeEventBuilder{...},
    // with Strings printed as they are.
    return "WelcomeEventBuilder{"
        + "choiceOfLanguage=" + choiceOfLanguage + ", "
        + "emergencyCallEntered=" + emergencyCallEntered + ", "
        + "emergencyCallMade=" + emergencyCallMade + ", "
        + "screenReaderEnabled=" + screenReaderEnabled + ", "
        + "suggestedLocale=" + suggestedLocale + ", "
        + "suggestionSourceType=" + suggestionSourceType + ", "
        + "talkBackEnabled=" + talkBackEnabled + ", "
        + "fontSizeChanged=" + fontSizeChanged + ", "
        + "visionSettingsEntered=" + visionSettingsEntered + ", "
        + "voiceAccessResult=" + voiceAccessResult
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any WelcomeEventBuilder, not just this class, and reads the other side through its
    // accessors; Strings are compared by content and the primitives with ==.
    if (o instanceof WelcomeEventBuilder) {
      WelcomeEventBuilder that = (WelcomeEventBuilder) o;
      return this.choiceOfLanguage.equals(that.choiceOfLanguage())
          && this.emergencyCallEntered == that.emergencyCallEntered()
          && this.emergencyCallMade == that.emergencyCallMade()
          && this.screenReaderEnabled == that.screenReaderEnabled()
          && this.suggestedLocale.equals(that.suggestedLocale())
          && this.suggestionSourceType == that.suggestionSourceType()
          && this.talkBackEnabled == that.talkBackEnabled()
          && this.fontSizeChanged == that.fontSizeChanged()
          && this.visionSettingsEntered == that.visionSettingsEntered()
          && this.voiceAccessResult == that.voiceAccessResult();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, so field order affects the result and overflow just wraps.
    int h = 1;
    h *= 1000003;
    h ^= choiceOfLanguage.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a boolean field
    // contributes the same as its boxed form would.
    h ^= emergencyCallEntered ? 1231 : 1237;
    h *= 1000003;
    h ^= emergencyCallMade ? 1231 : 1237;
    h *= 1000003;
    h ^= screenReaderEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= suggestedLocale.hashCode();
    h *= 1000003;
    // Int fields are XORed in directly, as Integer.hashCode of an int is the int itself; for
    // example, a suggestionSourceType of 3 flips the low two bits of h.
    h ^= suggestionSourceType;
    h *= 1000003;
    h ^= talkBackEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= fontSizeChanged ? 1231 : 1237;
    h *= 1000003;
    h ^= visionSettingsEntered ? 1231 : 1237;
    h *= 1000003;
    h ^= voiceAccessResult;
    return h;
  }

}
