/*
 * Turns a multi-pointer long press into the accessibility shortcut, after a spoken warning. Touch
 * events go through dispatchTouchEvent to the detector. On the first long press, its listener
 * speaks a warning through text-to-speech in the best available locale. When the engine reports
 * that the warning is done, the handler waits two seconds. If at least two pointers are then still
 * down and touch exploration is off, it runs the partner shortcut, plays the notification tone and
 * announces it. Once that wait ends, each later long press runs the shortcut directly.
 * initTextToSpeech must come before any long press, and onDestroy cancels the pending wait and
 * shuts the engine down.
 */
package com.google.android.pixel.setupwizard.accessibility;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.carrier.PartnerSetup;
import com.google.android.pixel.setupwizard.util.Logger;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AccessibilityGestureHelper {
    /**
     * Given to the warning as its utterance id; onDone compares against it to tell the warning's
     * completion from other utterances.
     */
    static final String WARN_ACCESSIBILITY_UTTERANCE = "continueToEnable";
    private static final Logger LOG = new Logger(AccessibilityGestureHelper.class);
    /**
     * Two seconds, used both as the detector's hold time and as the wait after the warning before
     * pointers are checked again.
     */
    private static final long ENABLE_ACCESSIBILITY_TOUCH_DURATION =
            TimeUnit.SECONDS.toMillis(2L);

    /**
     * Tried right after the system locale and before scoring every available locale.
     */
    private static final Locale PREFERRED_FALLBACK_LOCALE = Locale.US;

    private final Context mContext;
    private final AccessibilityManager mAccessibilityManager;
    private final MultitouchLongPressDetector mLongPressDetector;

    private PartnerSetup mPartnerSetup;
    private TextToSpeech mTts;
    /**
     * Null when no default notification ringtone resolves; every use checks for this.
     */
    private final Ringtone mTone;

    /**
     * Set on the first long press and never cleared, so speakWarning runs at most once per helper.
     */
    private boolean mStartedWarning;
    /**
     * Set when the post-warning wait ends, whether or not the shortcut ran then.
     */
    private boolean mFinishedWarning;
    /**
     * Bound to the looper of the thread that constructs the helper, so the delayed check runs
     * there and not on the engine's callback thread.
     */
    private final Handler mHandler = new Handler();

    private boolean mTtsReady;

    public AccessibilityGestureHelper(Context context) {
        this(context, null);
    }

    AccessibilityGestureHelper(Context context, MultitouchLongPressDetector longPressDetector) {
        // Only the application context is kept, so the engine, ringtone and resources never hold
        // the caller's context.
        mContext = context.getApplicationContext();
        mAccessibilityManager = context.getSystemService(AccessibilityManager.class);
        mTone = RingtoneManager.getRingtone(mContext, Settings.System.DEFAULT_NOTIFICATION_URI);
        if (mTone != null) {
            // The legacy music stream type makes the confirmation tone follow media volume.
            AudioAttributes aa = new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build();
            mTone.setAudioAttributes(aa);
        }

        if (longPressDetector != null) {
            mLongPressDetector = longPressDetector;
        } else {
            final int touchSlop = mContext.getResources()
                    .getDimensionPixelSize(R.dimen.accessibility_touch_slop);
            // With no detector supplied, one is built from the two-second duration, the value 2
            // and the touch-slop dimension resource.
            mLongPressDetector = new MultitouchLongPressDetector(
                    ENABLE_ACCESSIBILITY_TOUCH_DURATION, 2, touchSlop);
        }
        // The listener is attached in both branches, so a supplied detector also drives this
        // helper.
        mLongPressDetector.setListener(mLongPressListener);
    }

    public void initTextToSpeech(TextToSpeech.OnInitListener ttsInitListener,
            PartnerSetup partnerSetup) {
        // Assigned before the null check, so a repeated call replaces the partner setup but keeps
        // the first engine.
        mPartnerSetup = partnerSetup;
        if (mTts != null) {
            LOG.wtf("TextToSpeech instance is not null! Cannot init again");
            return;
        }
        // The wrapper marks the helper ready before it forwards the status to the caller's
        // listener.
        mTts = new TextToSpeech(mContext, new TextSpeechInitListenerWrapper(ttsInitListener));
        mTts.setOnUtteranceProgressListener(mTtsProgressListener);
    }

    public void onDestroy() {
        // Drops any pending afterWarningDelay, so the shortcut cannot fire after destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (mTts != null) {
            mTts.setOnUtteranceProgressListener(null);
            mTts.shutdown();
        }
    }

    public void addAccessibilityStateChangeListener(
            AccessibilityManager.AccessibilityStateChangeListener listener) {
        if (mAccessibilityManager != null) {
            mAccessibilityManager.addAccessibilityStateChangeListener(listener);
        }
    }

    public void removeAccessibilityStateChangeListener(
            AccessibilityManager.AccessibilityStateChangeListener listener) {
        if (mAccessibilityManager != null) {
            mAccessibilityManager.removeAccessibilityStateChangeListener(listener);
        }
    }

    public boolean isAccessibilityEnabled() {
        return mAccessibilityManager != null && mAccessibilityManager.isEnabled();
    }

    public boolean isTouchExplorationEnabled() {
        return mAccessibilityManager != null && mAccessibilityManager.isTouchExplorationEnabled();
    }

    /**
     * True once the post-warning wait has elapsed, even if the pointers had lifted and the
     * shortcut did not run then.
     */
    public boolean wasScreenReaderEnabledViaGesture() {
        return mFinishedWarning;
    }

    public boolean isTtsReady() {
        return mTtsReady;
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        return mLongPressDetector.onTouchEvent(event);
    }

    public boolean isTtsLocaleAvailable(Locale locale) {
        if (mTts == null) {
            return false;
        }

        // With no engine yet, or a missing-data or unsupported result, the locale is rejected.
        final int languageAvailability = mTts.isLanguageAvailable(locale);
        // Language, country and variant matches are all accepted.
        return languageAvailability == TextToSpeech.LANG_AVAILABLE
                || languageAvailability == TextToSpeech.LANG_COUNTRY_AVAILABLE
                || languageAvailability == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE;
    }

    private void performAccessibilityShortcut() {
        // mPartnerSetup is set only by initTextToSpeech, which must have run before any long press
        // reaches here.
        mPartnerSetup.performAccessibilityShortcut();

        if (mTone != null) {
            mTone.play();
        }

        if (mTts != null) {
            // QUEUE_FLUSH drops anything still queued, such as the tail of the warning, in favor
            // of this announcement.
            mTts.speak(mContext.getString(R.string.enabled_a11y), TextToSpeech.QUEUE_FLUSH, null,
                    "accessibilityEnabled");
        }
    }

    private void speakWarning() {
        final Bundle params = new Bundle();
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, WARN_ACCESSIBILITY_UTTERANCE);
        // The same locale drives both the engine's voice and the string lookup below, so the
        // spoken text matches the voice.
        final Locale ttsLocale = getBestAvailableTtsLocale();
        if (mTts != null) {
            mTts.setLanguage(ttsLocale);
        }

        Resources resources = mContext.getResources();
        // Works on a copy, so the shared resources keep their own configuration while the string
        // is loaded in the TTS locale.
        Configuration configFactory = new Configuration(resources.getConfiguration());
        configFactory.setLocale(ttsLocale);
        final String continueStr = mContext.createConfigurationContext(configFactory).getString(
                R.string.continue_for_a11y);
        if (mTts != null) {
            mTts.speak(continueStr, TextToSpeech.QUEUE_FLUSH, params, WARN_ACCESSIBILITY_UTTERANCE);
        }
    }

    private void onWarningSpoken() {
        // The wait starts only after the warning finishes, so the pointers must stay down through
        // the hold, the whole warning and two more seconds.
        mHandler.postDelayed(this::afterWarningDelay, ENABLE_ACCESSIBILITY_TOUCH_DURATION);
    }

    private void afterWarningDelay() {
        // Reads the live pointer count at the end of the wait; if the pointers have lifted, the
        // shortcut is skipped, but the flag below still lets the next long press run it at once.
        if (mLongPressDetector.getPointerCount() >= 2 && !isTouchExplorationEnabled()) {
            performAccessibilityShortcut();
        }
        mFinishedWarning = true;
    }

    TextToSpeech getTextToSpeech() {
        return mTts;
    }

    /**
     * Get a locale for accessibility screen reader. Prefers the system locale, then the
     * preferred fallback locale, then the TTS available locale that best matches the system
     * locale. If no TTS locale is available, returns the default system locale.
     */
    private Locale getBestAvailableTtsLocale() {
        Locale systemLocale = Locale.getDefault();
        if (isTtsLocaleAvailable(systemLocale)) {
            return systemLocale;
        }
        if (isTtsLocaleAvailable(PREFERRED_FALLBACK_LOCALE)) {
            return PREFERRED_FALLBACK_LOCALE;
        }

        // Starting at -1 lets even a score-0 locale win, so bestLocale stays null only when the
        // engine supports none of the available locales.
        int bestScore = -1;
        Locale bestLocale = null;
        for (Locale locale : Locale.getAvailableLocales()) {
            if (isTtsLocaleAvailable(locale)) {
                int score = compareLocales(systemLocale, locale);
                // Strict comparison keeps the first locale found on ties. Example: system de_AT
                // with US unavailable, where de_DE scores 1 and en_GB scores 0, picks de_DE.
                if (score > bestScore) {
                    bestScore = score;
                    bestLocale = locale;
                }
            }
        }

        if (bestLocale == null) {
            LOG.w("Cannot find TTS locale available to use. Falling back to system language");
            bestLocale = Locale.getDefault();
        }

        return bestLocale;
    }

    /**
     * Scores 0 to 3, and each level counts only if the previous one matched. For example, en_US
     * against en_GB scores 1, and against fr_US it scores 0.
     */
    private static int compareLocales(Locale loc1, Locale loc2) {
        int score = 0;
        String language = loc1.getLanguage();
        if (language != null && language.equals(loc2.getLanguage())) {
            score++;
            String country = loc1.getCountry();
            if (country != null && country.equals(loc2.getCountry())) {
                score++;
                String variant = loc1.getVariant();
                if (variant != null && variant.equals(loc2.getVariant())) {
                    score++;
                }
            }
        }
        return score;
    }

    /** Marks the helper's TTS as ready and forwards the init status to the given callback. */
    private final class TextSpeechInitListenerWrapper implements TextToSpeech.OnInitListener {

        private final TextToSpeech.OnInitListener mTtsInitCallback;

        private TextSpeechInitListenerWrapper(TextToSpeech.OnInitListener ttsInitCallback) {
            mTtsInitCallback = ttsInitCallback;
        }

        @Override
        public void onInit(int status) {
            // Ready is set for every status, including a failed init, so "ready" means
            // initialization finished, not that it succeeded.
            mTtsReady = true;
            // A null callback is allowed; only the ready flag is updated then.
            if (mTtsInitCallback != null) {
                mTtsInitCallback.onInit(status);
            }
        }
    }

    /**
     * Speaks the warning on the first multi-pointer long press and performs the shortcut on a later
     * one once the warning has finished.
     */
    private final MultitouchLongPressDetector.LongPressListener mLongPressListener =
            new MultitouchLongPressDetector.LongPressListener() {

                @Override
                public void onLongPress(MotionEvent event) {
                    // The first long press starts the warning. Later ones run the shortcut only
                    // after the warning delay has finished, and presses while the warning is
                    // playing do nothing. All presses are ignored while touch exploration is on.
                    // mStartedWarning is never reset, so the warning is spoken at most once per
                    // helper.
                    if (event.getPointerCount() >= 2 && !isTouchExplorationEnabled()) {
                        if (!mStartedWarning) {
                            mStartedWarning = true;

                            speakWarning();
                        } else if (mFinishedWarning) {
                            performAccessibilityShortcut();
                        }
                    }
                }
            };

    /** Notifies the helper when the warning utterance has been spoken. */
    private final UtteranceProgressListener mTtsProgressListener =
            new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    // do nothing
                }

                @Override
                public void onDone(String utteranceId) {
                    // Only the warning's completion schedules the check; the
                    // "accessibilityEnabled" announcement, like any other utterance, is ignored.
                    if (WARN_ACCESSIBILITY_UTTERANCE.equals(utteranceId)) {
                        // onDone arrives on an engine thread, and onWarningSpoken moves the
                        // follow-up onto the helper's handler.
                        onWarningSpoken();
                    }
                }

                @Override
                public void onError(String utteranceId) {
                    // do nothing
                }
            };
}
