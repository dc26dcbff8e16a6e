/*
 * Immutable snapshot of what happened on the welcome screen. It covers the language choice and
 * suggestion, emergency-call use, accessibility toggles and settings visits, several durations and
 * counts, where a locale was set, and a TalkBack hint state. All 23 values are fixed by the full
 * constructor and take part in equals, hashCode and toString. choiceOfLanguage and suggestedLocale
 * must be non-null. talkbackHintState is stored one above the number toString prints.
 */
package unnamed;

public final class WelcomeEvent {
    /**
     * Compared with equals and hashed directly, so it must be non-null.
     */
    public final String choiceOfLanguage;
    public final boolean emergencyCallEntered;
    public final boolean emergencyCallMade;
    public final boolean screenReaderEnabled;
    /**
     * Same non-null rule as choiceOfLanguage.
     */
    public final String suggestedLocale;
    public final int suggestionSourceType;
    public final boolean talkBackEnabled;
    public final boolean fontSizeChanged;
    public final boolean visionSettingsEntered;
    public final int voiceAccessResult;
    public final boolean matchaSettingsEntered;
    public final boolean matchaSettingsOptIn;
    public final long matchaScreenDurationMillis;
    public final boolean deviceInfoIconClicked;
    public final int assitiveOptionsEnteredTimesCount;
    public final long assitiveOptionsDurationMillis;
    public final long visionSettingsDurationMillis;
    public final boolean voiceAccessSettingsEntered;
    public final boolean hasLocaleSetInA11yOptionsPage;
    public final boolean hasLocaleSetInDeviceInfoPage;
    public final boolean hasLocaleSetInLanguagePickerButton;
    /**
     * A value of 3 prints as 2. A value of 0 prints as null and makes equals throw
     * NullPointerException once the other fields match.
     */
    public final int talkbackHintState;
    public final boolean removeAnimationsEnabled;

    /**
     * Arguments map one-to-one onto fields in declaration order. Nothing is checked here, so a
     * null string fails only later in equals or hashCode, and a 0 hint state only later in equals.
     */
    public WelcomeEvent(String choiceOfLanguage, boolean emergencyCallEntered, boolean emergencyCallMade, boolean screenReaderEnabled, String suggestedLocale, int suggestionSourceType, boolean talkBackEnabled, boolean fontSizeChanged, boolean visionSettingsEntered, int voiceAccessResult, boolean matchaSettingsEntered, boolean matchaSettingsOptIn, long matchaScreenDurationMillis, boolean deviceInfoIconClicked, int assitiveOptionsEnteredTimesCount, long assitiveOptionsDurationMillis, long visionSettingsDurationMillis, boolean voiceAccessSettingsEntered, boolean hasLocaleSetInA11yOptionsPage, boolean hasLocaleSetInDeviceInfoPage, boolean hasLocaleSetInLanguagePickerButton, int talkbackHintState, boolean removeAnimationsEnabled) {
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
        this.matchaSettingsEntered = matchaSettingsEntered;
        this.matchaSettingsOptIn = matchaSettingsOptIn;
        this.matchaScreenDurationMillis = matchaScreenDurationMillis;
        this.deviceInfoIconClicked = deviceInfoIconClicked;
        this.assitiveOptionsEnteredTimesCount = assitiveOptionsEnteredTimesCount;
        this.assitiveOptionsDurationMillis = assitiveOptionsDurationMillis;
        this.visionSettingsDurationMillis = visionSettingsDurationMillis;
        this.voiceAccessSettingsEntered = voiceAccessSettingsEntered;
        this.hasLocaleSetInA11yOptionsPage = hasLocaleSetInA11yOptionsPage;
        this.hasLocaleSetInDeviceInfoPage = hasLocaleSetInDeviceInfoPage;
        this.hasLocaleSetInLanguagePickerButton = hasLocaleSetInLanguagePickerButton;
        this.talkbackHintState = talkbackHintState;
        this.removeAnimationsEnabled = removeAnimationsEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WelcomeEvent) {
            WelcomeEvent other = (WelcomeEvent) obj;
            // Fields are checked in declaration order with short-circuiting, so the first mismatch
            // returns false before talkbackHintState is read.
            if (this.choiceOfLanguage.equals(other.choiceOfLanguage) && this.emergencyCallEntered == other.emergencyCallEntered && this.emergencyCallMade == other.emergencyCallMade && this.screenReaderEnabled == other.screenReaderEnabled && this.suggestedLocale.equals(other.suggestedLocale) && this.suggestionSourceType == other.suggestionSourceType && this.talkBackEnabled == other.talkBackEnabled && this.fontSizeChanged == other.fontSizeChanged && this.visionSettingsEntered == other.visionSettingsEntered && this.voiceAccessResult == other.voiceAccessResult && this.matchaSettingsEntered == other.matchaSettingsEntered && this.matchaSettingsOptIn == other.matchaSettingsOptIn && this.matchaScreenDurationMillis == other.matchaScreenDurationMillis && this.deviceInfoIconClicked == other.deviceInfoIconClicked && this.assitiveOptionsEnteredTimesCount == other.assitiveOptionsEnteredTimesCount && this.assitiveOptionsDurationMillis == other.assitiveOptionsDurationMillis && this.visionSettingsDurationMillis == other.visionSettingsDurationMillis && this.voiceAccessSettingsEntered == other.voiceAccessSettingsEntered && this.hasLocaleSetInA11yOptionsPage == other.hasLocaleSetInA11yOptionsPage && this.hasLocaleSetInDeviceInfoPage == other.hasLocaleSetInDeviceInfoPage && this.hasLocaleSetInLanguagePickerButton == other.hasLocaleSetInLanguagePickerButton) {
                int hintState = this.talkbackHintState;
                int otherHintState = other.talkbackHintState;
                // A zero hint state on this instance throws NullPointerException via throw null,
                // whatever the other instance holds. A nonzero one must equal the other's value
                // exactly, and removeAnimationsEnabled must match too.
                if (hintState == 0) {
                    throw null;
                } else if (hintState == otherHintState && this.removeAnimationsEnabled == other.removeAnimationsEnabled) {
                    return true;
                }
            }
            // Reached when any earlier field differs, or when the hint states or
            // removeAnimationsEnabled differ.
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null choiceOfLanguage throws NullPointerException here; suggestedLocale's hash is
        // taken on the next lines with the same rule. Every field that equals compares also feeds
        // the hash, in declaration order.
        int hashCode = this.choiceOfLanguage.hashCode();
        boolean screenReaderEnabled = this.screenReaderEnabled;
        String suggestedLocale = this.suggestedLocale;
        int suggestedLocaleHash = suggestedLocale.hashCode();
        int screenReaderHash = true != screenReaderEnabled ? 1237 : 1231;
        // head folds the first five fields, each step XOR then multiply by 1000003, and ends on
        // suggestedLocale's hash without a trailing multiply.
        int head = ((((((((hashCode ^ 1000003) * 1000003) ^ (true != this.emergencyCallEntered ? 1237 : 1231)) * 1000003) ^ (true != this.emergencyCallMade ? 1237 : 1231)) * 1000003) ^ screenReaderHash) * 1000003) ^ suggestedLocaleHash;
        int hintState = this.talkbackHintState;
        EnumSupport.validate(hintState);
        // middle continues with the next seven fields, from suggestionSourceType to
        // matchaSettingsOptIn. Booleans map to 1231 or 1237, and the value ends with a multiply so
        // the next field can be XORed straight in.
        int middle = (((((((head * 1000003 ^ this.suggestionSourceType) * 1000003 ^ (true != this.talkBackEnabled ? 1237 : 1231)) * 1000003 ^ (true != this.fontSizeChanged ? 1237 : 1231)) * 1000003 ^ (true != this.visionSettingsEntered ? 1237 : 1231)) * 1000003 ^ this.voiceAccessResult) * 1000003 ^ (true != this.matchaSettingsEntered ? 1237 : 1231)) * 1000003 ^ (true != this.matchaSettingsOptIn ? 1237 : 1231)) * 1000003;
        long matchaDuration = this.matchaScreenDurationMillis;
        long assistiveDuration = this.assitiveOptionsDurationMillis;
        long visionDuration = this.visionSettingsDurationMillis;
        // Each long is folded as (int)(v >>> 32 ^ v), like Long.hashCode: 5000 stays 5000, while
        // 1L<<32 becomes 1. The hint state joins as its raw stored int.
        return ((((((((((middle ^ (int) (matchaDuration >>> 32 ^ matchaDuration)) * 1000003 ^ (true != this.deviceInfoIconClicked ? 1237 : 1231)) * 1000003 ^ this.assitiveOptionsEnteredTimesCount) * 1000003 ^ (int) (assistiveDuration >>> 32 ^ assistiveDuration)) * 1000003 ^ (int) (visionDuration >>> 32 ^ visionDuration)) * 1000003 ^ (true != this.voiceAccessSettingsEntered ? 1237 : 1231)) * 1000003 ^ (true != this.hasLocaleSetInA11yOptionsPage ? 1237 : 1231)) * 1000003 ^ (true != this.hasLocaleSetInDeviceInfoPage ? 1237 : 1231)) * 1000003 ^ (true != this.hasLocaleSetInLanguagePickerButton ? 1237 : 1231)) * 1000003 ^ hintState) * 1000003 ^ (true != this.removeAnimationsEnabled ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String num;
        int hintState = this.talkbackHintState;
        // 0 prints as null; any other value prints one lower, so 1 prints as 0.
        if (hintState == 0) {
            num = "null";
        } else {
            num = Integer.toString(hintState - 1);
        }
        // The label reads WelcomeEventBuilder and fields are listed in constructor order; string
        // concatenation prints a null string as null.
        return "WelcomeEventBuilder{choiceOfLanguage=" + this.choiceOfLanguage + ", emergencyCallEntered=" + this.emergencyCallEntered + ", emergencyCallMade=" + this.emergencyCallMade + ", screenReaderEnabled=" + this.screenReaderEnabled + ", suggestedLocale=" + this.suggestedLocale + ", suggestionSourceType=" + this.suggestionSourceType + ", talkBackEnabled=" + this.talkBackEnabled + ", fontSizeChanged=" + this.fontSizeChanged + ", visionSettingsEntered=" + this.visionSettingsEntered + ", voiceAccessResult=" + this.voiceAccessResult + ", matchaSettingsEntered=" + this.matchaSettingsEntered + ", matchaSettingsOptIn=" + this.matchaSettingsOptIn + ", matchaScreenDurationMillis=" + this.matchaScreenDurationMillis + ", deviceInfoIconClicked=" + this.deviceInfoIconClicked + ", assitiveOptionsEnteredTimesCount=" + this.assitiveOptionsEnteredTimesCount + ", assitiveOptionsDurationMillis=" + this.assitiveOptionsDurationMillis + ", visionSettingsDurationMillis=" + this.visionSettingsDurationMillis + ", voiceAccessSettingsEntered=" + this.voiceAccessSettingsEntered + ", hasLocaleSetInA11yOptionsPage=" + this.hasLocaleSetInA11yOptionsPage + ", hasLocaleSetInDeviceInfoPage=" + this.hasLocaleSetInDeviceInfoPage + ", hasLocaleSetInLanguagePickerButton=" + this.hasLocaleSetInLanguagePickerButton + ", talkbackHintState=" + num + ", removeAnimationsEnabled=" + this.removeAnimationsEnabled + "}";
    }

    public WelcomeEvent() {
        throw null;
    }
}
