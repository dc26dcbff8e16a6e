/*
 * Runs the first setup screen. On creation it picks a theme and shows the welcome layout: in the
 * Blue Chip case it shows it at once, otherwise it plays a pre-transition layout and swaps to the
 * welcome scene after a delay. The locale comes from the SIM monitor or the language picker and
 * passes through updateViewAndSetLocale and updateViewForLocale, which re-text the views and push
 * the locale to the system. A locale-change receiver, registered in onResume and removed in
 * onPause, keeps the views in step until the user picks a language. Leaving goes through start and
 * nextAction, which log a WelcomeEvent, store an auto-start flag in LocalPrefs and hand a request
 * code to ActivityHelper. Touch and key dispatch feed accessibility gestures, a four-corner exit
 * gesture, a tap counter for QR provisioning and the auto-shutdown timer.
 */
package com.google.android.pixel.setupwizard.user;

import android.animation.Animator;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemProperties;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.transition.Scene;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.util.EventLog;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.android.internal.app.LocalePicker;
import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.accessibility.AccessibilityButtonHelper;
import com.google.android.pixel.setupwizard.accessibility.AccessibilityGestureHelper;
import com.google.android.pixel.setupwizard.carrier.PartnerSetup;
import com.google.android.pixel.setupwizard.carrier.SimLocaleMonitor;
import com.google.android.pixel.setupwizard.logging.MetricsLogger;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.AutoShutdownHelper;
import com.google.android.pixel.setupwizard.util.EmergencyDialerHelper;
import com.google.android.pixel.setupwizard.util.ExitHelper;
import com.google.android.pixel.setupwizard.util.FeatureFlag;
import com.google.android.pixel.setupwizard.util.FourCornersGestureDetector;
import com.google.android.pixel.setupwizard.util.LanguagePicker;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.pixel.setupwizard.util.SystemProps;
import com.google.android.pixel.setupwizard.view.WelcomeVideoView;
import com.google.android.setupcompat.template.FooterButtonStyleUtils;
import com.google.android.setupcompat.util.BuildCompatUtils;
import com.google.android.setupcompat.util.SystemBarHelper;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.gesture.ConsecutiveTapsGestureDetector;
import com.google.android.setupdesign.transition.TransitionHelper;
import com.google.android.setupdesign.util.ThemeHelper;
import com.google.common.logging.nano.SetupWizardLogProto$WelcomeEvent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Welcome activity that is its own click listener for every button. It also clears the auto-start
 * flag when the user comes back from the next step, and exits early when the four-corner gesture
 * fires.
 */
public class WelcomeActivity extends Activity implements View.OnClickListener,
    ActivityHelper.OnBackFromNextActionListener,
    FourCornersGestureDetector.OnFourCornersListener {

  private static final Logger LOG = new Logger(WelcomeActivity.class);

  // Key that defines whether auto start WelcomeActivity or not.
  private static final String KEY_AUTO_START_ON_REBOOT = "autoStartOnReboot";

  /**
   * LocalPrefs key for the suggested locale tag. onResume writes it only while no locale has been
   * chosen, and nextAction reports it as suggestedLocale, or as an empty string if it was never
   * written.
   */
  private static final String KEY_INITIAL_LOCALE = "initial_locale";
  /**
   * LocalPrefs key recording whether that suggested locale came from the SIM. nextAction turns it
   * into source type 1 when true and 2 when false.
   */
  private static final String KEY_INITIAL_LOCALE_FROM_SIM = "initial_locale_from_sim";
  /**
   * LocalPrefs key set once the picker is used. While it is false, the SIM monitor and the
   * locale-change receiver stay active and the initial-locale keys keep being rewritten.
   */
  private static final String KEY_HAS_CHOSEN_LOCALE = "hasChosenLocale";

  /**
   * onActivityResult checks this code to fade back from accessibility setup and to skip the
   * superclass call for that result.
   */
  private static final int ACCESSIBILITY_REQUEST_CODE = 10002;

  /**
   * Filter for the locale receiver, which onResume registers only while no locale has been chosen.
   */
  private static final IntentFilter FILTER_LOCALE_CHANGED = new IntentFilter(
      Intent.ACTION_LOCALE_CHANGED);

  /**
   * Filter for mOutgoingCallReceiver, which sets mEmergencyCallMade for the welcome event.
   */
  private static final IntentFilter FILTER_NEW_OUTGOING_CALL = new IntentFilter(
      Intent.ACTION_NEW_OUTGOING_CALL);

  // Custom activity "Accessibility Setup"
  public static final String ACTION_ACCESSIBILITY_SETTINGS =
      "android.settings.ACCESSIBILITY_SETTINGS_FOR_SUW";

  /**
   * Intent extra that, when true, makes updateAvailableLocales offer all locales even when
   * accessibility is on.
   */
  static final String EXTRA_TEST_SETUP_WIZARD = "test_setup_wizard";

  /**
   * Authority of the content provider that shouldShowVoiceAccess calls to get the languages Voice
   * Access supports.
   */
  static final String VOICE_ACCESS_AUTHORITY =
      "com.google.android.apps.accessibility.voiceaccess.setupwizard.pixel.provider";

  /**
   * Shared by the call key in dispatchKeyEvent and the emergency button in onClick.
   * onActivityResult adds a fade back transition for it.
   */
  static final int EMERGENCY_DIALER_REQUEST_CODE = 10001;

  /**
   * The only request code for which nextAction leaves the auto-start flag unset.
   */
  public static final int RESULT_START_QR_PROVISION = 101;

  // Time to wait before switching from the pre-transition layout to the welcome scene.
  private static final long TRANSITION_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(4);

  // Feature flag for Blue Chip partner configuration
  public static final FeatureFlag SUW_APPLY_BLUE_CHIP =
      FeatureFlag.withSystemProp("suw_apply_blue_chip", true);

  /**
   * Stays null until initViews finds it, so updateViewForLocale, updatePickerLocale and
   * updateAvailableLocales treat null as "views not built yet".
   */
  LanguagePicker mLanguagePicker;
  /**
   * Lazy cache for getLocalesWithoutTts. Null means the set has not been built yet, or that every
   * supported locale lacks TTS.
   */
  private HashSet<String> mLocalesWithoutTts;
  /**
   * Created in onCreate only when no locale has been chosen; otherwise it stays null for the life
   * of the activity.
   */
  private SimLocaleMonitor mSimLocaleMonitor;

  // Updates the views when the system locale changes.
  private final BroadcastReceiver mLocaleReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Reads the new default locale instead of intent extras, then refreshes both the view texts
      // and the picker selection.
      final Locale locale = getConfiguredLocale();
      LOG.i("mLocaleReceiver.onReceive() locale=" + locale);
      updateViewForLocale(locale);
      updatePickerLocale(locale);
    }
  };

  /**
   * onDestroy sets this to null, which is why nextAction and dispatchTouchEvent check it before
   * use.
   */
  private AccessibilityGestureHelper mAccessibilityHelper;
  /**
   * Turning accessibility on or off changes which locales the picker may offer, so the list is
   * rebuilt.
   */
  private final AccessibilityManager.AccessibilityStateChangeListener
      mAccessibilityStateChangeListener = enabled -> updateAvailableLocales();

  /**
   * Once TTS is up, the per-locale TTS check can run, so the picker list is rebuilt. If init
   * fails, the current list is kept.
   */
  private final TextToSpeech.OnInitListener mTtsInitListener = status -> {
    if (status == TextToSpeech.ERROR) {
      LOG.i("TextToSpeech.OnInitListener.onInit(ERROR) call ignored.");
      return;
    }

    updateAvailableLocales();
  };

  /**
   * Main-looper handler that runs the delayed scene change, the background hiding and the system
   * UI updates.
   */
  private Handler mHandler;
  /**
   * Kept as a single instance so that onPause can remove every pending post with one
   * removeCallbacks call.
   */
  private final Runnable mSysUiVisibilityRunnable = this::updateSysUiVisibility;

  /**
   * Only set in the Blue Chip layout when the vibrator supports the thud primitive; its animator
   * listener drives the haptics.
   */
  private LottieAnimationView mLottieBackgroundView;
  /**
   * Only looked up outside the Blue Chip layout. onPause stops it and a restored start seeks it to
   * its loop start.
   */
  WelcomeVideoView mBackgroundView;
  private ImageView mBackgroundImage;
  Button mEmergencyCallButton;
  /**
   * Set when the emergency button is tapped; nextAction reports it.
   */
  private boolean mEmergencyCallEntered;
  /**
   * Set by the outgoing-call receiver during this activity's resumed period; nextAction reports
   * it.
   */
  private boolean mEmergencyCallMade;
  /**
   * Only created on debuggable builds or when the bypass property is set. Otherwise it stays null
   * and the gesture is ignored.
   */
  private FourCornersGestureDetector mFourCornersDetector;

  /**
   * Counts taps that no view consumed; onResume and every handled touch reset it.
   */
  private ConsecutiveTapsGestureDetector mConsecutiveTapsGestureDetector;

  Button mStartButton;
  /**
   * Last progress toast, kept so it can be cancelled before the next one appears.
   */
  private Toast mQrToast;
  private Button mAccessibilityButton;
  private Button mVoiceAccessButton;

  private TextView mWelcomeTitle;
  private TextView mBcAssistiveOptionsTitle;
  private TextView mBcVisionSettingsTitle;
  private TextView mBcVoiceAccessTitle;

  private Vibrator mVibrator;

  // Distance the assistive options list moves when it is expanded.
  private int mDistance;

  /**
   * Each tap count first cancels the previous toast. For example, count 4 gives clicksLeft 2 and a
   * toast saying 2 more taps; count 6 or more starts provisioning; counts 1 and 2 show nothing.
   */
  final ConsecutiveTapsGestureDetector.OnConsecutiveTapsListener mOnConsecutiveTapsListener =
      count -> {
        // Some multiple taps before sending QR code.
        if (mQrToast != null) {
          mQrToast.cancel();
        }

        if (count >= 6) { // Taps 6 times in a row will start QR provisioning.
          // The request code depends on the secure setting read by
          // isManagedProvisioningDpcDownloaded.
          if (!isManagedProvisioningDpcDownloaded()) {
            nextAction(RESULT_START_QR_PROVISION);
          } else {
            nextAction(114);
          }
        } else if (count >= 3) { // Taps at least 3 times in a row to show how many more to start QR.
          int clicksLeft = 6 - count; // Taps 6 times in a row to trigger QR provisioning.
          mQrToast = Toast.makeText(this,
              getResources().getQuantityString(R.plurals.qr_provision_toast, clicksLeft, clicksLeft),
              Toast.LENGTH_SHORT);
          mQrToast.show();
        }
      };

  /**
   * Only receives broadcasts between onResume and onPause, which register and unregister it.
   */
  private final BroadcastReceiver mOutgoingCallReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      LOG.i("An emergency call is made during Setup Wizard.");
      mEmergencyCallMade = true;
    }
  };

  /**
   * Logs a wtf if the decor view already exists, but still applies the theme.
   */
  @Override
  public void setTheme(int resid) {
    // The theme is expected to be set before the decor view exists.
    if (getWindow().peekDecorView() != null) {
      LOG.wtf("Current decor view should be null");
    }
    super.setTheme(resid);
  }

  /**
   * Overlays the partner style on the theme before the base resource is applied. The overlay is
   * forced, so it replaces matching attributes.
   */
  @Override
  protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
    if (isBlueChipFeatureEnable()) {
      theme.applyStyle(R.style.BCStylePartnerResource, true);
    } else {
      theme.applyStyle(R.style.SetupWizardPartnerResource, true);
    }
    super.onApplyThemeResource(theme, resid, first);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Transitions are set before super.onCreate so that they apply to this activity's own entry.
    TransitionHelper.applyForwardTransition(this);
    TransitionHelper.applyBackwardTransition(this);
    super.onCreate(savedInstanceState);

    mAccessibilityHelper = new AccessibilityGestureHelper(this);
    // Initialize necessary fields.
    mHandler = new Handler(Looper.getMainLooper());
    mVibrator = getSystemService(Vibrator.class);
    // The theme is chosen before any setContentView, so the decor view does not exist yet and
    // setTheme's check stays quiet.
    if (isBlueChipFeatureEnable()) {
      ActivityHelper.setThemeFromConfig(this);
    } else {
      setTheme(R.style.WelcomeActivityTheme_Light);
    }

    SystemBarHelper.setBackButtonVisible(getWindow(), false);

    // The four-corner exit gesture is only available on debuggable builds or with the bypass
    // property.
    if (SystemProps.IS_DEBUGGABLE.get() == 1 || SystemProps.ENABLE_BYPASS.get()) {
      mFourCornersDetector = new FourCornersGestureDetector(this, getWindow().getDecorView());
    }

    // In Blue Chip, the default layout is set directly without the pre-transition.
    if (isBlueChipFeatureEnable()) {
      setContentView(getDefaultLayout());
      initViews();
    } else {
      initPreTransitionViews(savedInstanceState);
    }
    // Created after setContentView because it attaches to the content view.
    mConsecutiveTapsGestureDetector = new ConsecutiveTapsGestureDetector(
        mOnConsecutiveTapsListener, findViewById(android.R.id.content));

    // The SIM locale only matters until the user picks a language, so the monitor is skipped once
    // a choice is stored.
    if (!hasChosenLocale()) {
      mSimLocaleMonitor = new SimLocaleMonitor(
          this,
          this::updateLocaleFromSim);
      mSimLocaleMonitor.registerCallback();
    }
    mAccessibilityHelper.addAccessibilityStateChangeListener(mAccessibilityStateChangeListener);
    // TTS starts initialising here; mTtsInitListener refreshes the picker when it is ready.
    mAccessibilityHelper.initTextToSpeech(mTtsInitListener, PartnerSetup.get(this));
    // nextAction stores true and onBackFromNextAction stores false. A fresh launch after a stored
    // true calls start(false) at once instead of waiting for the start button; a restored instance
    // never auto-starts.
    final boolean autoStartOnReboot =
        LocalPrefs.get(this).getBoolean(KEY_AUTO_START_ON_REBOOT, false);
    // Start automatically on a fresh launch if a previous run already moved on.
    if (savedInstanceState == null && autoStartOnReboot) {
      start(false);
    }
    // The timer is cancelled by touches, volume keys and onDestroy.
    AutoShutdownHelper.get(this).triggerAutoShutdown();
  }

  /**
   * Applies a SIM locale to the views and the system only while the user has not chosen one. The
   * picker's SIM country list is refreshed in either case.
   */
  private void updateLocaleFromSim(Locale simLocale) {
    if (!hasChosenLocale()) {
      updateViewAndSetLocale(simLocale);
      updatePickerLocale(simLocale);
    }

    if (mLanguagePicker != null) {
      mLanguagePicker.updateSimCountries();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Returning from accessibility setup fades back and does not reach super.onActivityResult.
    // Every other result slides forward, the emergency dialer also fades back, and then the
    // superclass handles it.
    if (requestCode == ACCESSIBILITY_REQUEST_CODE) {
      TransitionHelper.applyBackwardTransition(this, TransitionHelper.TRANSITION_FADE);
    } else {
      TransitionHelper.applyForwardTransition(this, TransitionHelper.TRANSITION_SLIDE);
      if (requestCode == EMERGENCY_DIALER_REQUEST_CODE) {
        TransitionHelper.applyBackwardTransition(this, TransitionHelper.TRANSITION_FADE);
      }

      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  // Logs the welcome event and moves on to the next step.
  void nextAction(int requestCode) {
    // Builds the WelcomeEvent from the locale values stored by onResume, the current default
    // locale and the emergency-call flags.
    SharedPreferences prefs = LocalPrefs.get(this);
    SetupWizardLogProto$WelcomeEvent welcomeEvent = new SetupWizardLogProto$WelcomeEvent();
    welcomeEvent.suggestedLocale = prefs.getString(KEY_INITIAL_LOCALE, "");

    welcomeEvent.choiceOfLanguage = getConfiguredLocale().toLanguageTag();

    // 1: suggested from the SIM, 2: no source.
    welcomeEvent.suggestionSourceType =
        prefs.getBoolean(KEY_INITIAL_LOCALE_FROM_SIM, false)
            ? 1
            : 2;

    welcomeEvent.emergencyCallEntered = mEmergencyCallEntered;
    welcomeEvent.emergencyCallMade = mEmergencyCallMade;
    // The helper is null after onDestroy, and the event then records the screen reader as off.
    if (mAccessibilityHelper != null) {
      welcomeEvent.screenReaderEnabled = mAccessibilityHelper.wasScreenReaderEnabledViaGesture();
    } else {
      welcomeEvent.screenReaderEnabled = false;
      LOG.w("mAccessibilityHelper is null! sets screen reader enabled to false");
    }

    MetricsLogger.logWelcomeEvent(this, welcomeEvent);
    // For example, code 101 leaves the stored flag as it was; any other code stores true, so a
    // fresh launch of this activity calls start again.
    if (requestCode != RESULT_START_QR_PROVISION) {
      // Auto start again unless QR provisioning is started.
      LocalPrefs.get(this).edit().putBoolean(KEY_AUTO_START_ON_REBOOT, true).apply();
    }
    new ActivityHelper().nextAction(requestCode, this);
  }

  /**
   * For the first 4 seconds only the pre-transition layout shows, and every view field from
   * initViews is still null. After that the welcome scene is entered and initViews runs; 500 ms
   * later the background image is hidden.
   */
  private void playTransition() {
    // Show the pre-transition layout first.
    TransitionHelper.applyForwardTransition(this, TransitionHelper.TRANSITION_FADE);

    setContentView(R.layout.welcome_activity_pre_transition);
    // Run the next scene after TRANSITION_DELAY_MILLIS.
    mHandler.postDelayed(
        () -> {
          goToScene(getDefaultLayout(), R.transition.welcome_enter);
          initViews();
        },
        TRANSITION_DELAY_MILLIS);

    // Hide the background image shortly after the scene change has started.
    if (!isBlueChipFeatureEnable()) {
      mHandler.postDelayed(() -> {
        // Checked for null because initViews finds no background image in layouts that lack it.
        if (mBackgroundImage != null) {
          mBackgroundImage.setVisibility(View.INVISIBLE);
        }
      }, TRANSITION_DELAY_MILLIS + 500);
    }
  }

  private int getDefaultLayout() {
    // Both onCreate and the delayed scene change use this, so the Blue Chip check decides the
    // layout in one place.
    return isBlueChipFeatureEnable() ? R.layout.welcome_activity_with_blue_chip
        : R.layout.welcome_activity;
  }

  /**
   * A fresh start plays the pre-transition. A restored start shows the default layout at once with
   * the background image hidden and the video at its loop start.
   */
  private void initPreTransitionViews(Bundle savedInstanceState) {
    // The pre-transition and its delayed scene change run only on a fresh start. On restore the
    // default layout is set at once.
    if (savedInstanceState == null) {
      playTransition();
    } else {
      setContentView(getDefaultLayout());
      initViews();
      if (mBackgroundImage != null) {
        mBackgroundImage.setVisibility(View.INVISIBLE);
      }
    }

    // Resume background video.
    if (savedInstanceState != null && mBackgroundView != null && !isBlueChipFeatureEnable()) {
      mBackgroundView.seekToLoopStart();
    }
  }

  /**
   * Inflates the layout as a Scene inside the content view and animates into it with the given
   * transition resource. initViews must run afterwards because the views are new.
   */
  private void goToScene(int layoutResId, int resourceId) {
    ViewGroup container = findViewById(android.R.id.content);
    Scene scene = Scene.getSceneForLayout(container, layoutResId, this);
    TransitionInflater transitionInflater = TransitionInflater.from(this);
    Transition transition = transitionInflater.inflateTransition(resourceId);
    TransitionManager.go(scene, transition);
  }

  /**
   * Binds fields to the views of whichever layout is current. It runs after the scene change or
   * right after setContentView, and it replaces any fields found in a previous layout.
   */
  private void initViews() {
    if (!isBlueChipFeatureEnable()) {
      mBackgroundView = findViewById(R.id.background);
      mBackgroundImage = findViewById(R.id.backgroundImage);
    }
    mWelcomeTitle = findViewById(R.id.welcome_title);
    mStartButton = findViewById(R.id.start);
    mStartButton.setOnClickListener(this);

    mLanguagePicker = findViewById(R.id.language_picker);
    if (mLanguagePicker != null) {
      // On a pick, the SIM monitor and the locale receiver are removed first and the choice is
      // stored before the locale is applied. As a result, neither the SIM nor the next onResume
      // can override the user's pick.
      mLanguagePicker.setOnLanguageSelectedListener(
          (locale) -> {
            if (mSimLocaleMonitor != null) {
              mSimLocaleMonitor.unregisterCallback();
            }
            // The receiver may not be registered, for example if the choice was already stored, so
            // the IllegalArgumentException is only logged.
            try {
              unregisterReceiver(mLocaleReceiver);
            } catch (IllegalArgumentException e) {
              LOG.w("unregister receiver error", e);
            }
            setHasChosenLocale();
            updateViewAndSetLocale(locale);
          });
    }
    // Now that the picker exists, the locale list is filtered for accessibility if needed.
    updateAvailableLocales();
    mEmergencyCallButton = findViewById(R.id.welcome_emergency_dial);
    if (mEmergencyCallButton != null) {
      TelephonyManager tm = getSystemService(TelephonyManager.class);
      // On devices without voice calling, the emergency button is removed from the layout instead
      // of getting a listener.
      if (tm.isVoiceCapable()) {
        mEmergencyCallButton.setOnClickListener(this);
      } else {
        mEmergencyCallButton.setVisibility(View.GONE);
      }
    }

    // In the Blue Chip layout, footer button styling comes from partner resources, and haptics
    // follow the Lottie animation when supported.
    if (isBlueChipFeatureEnable()) {
      FooterButtonStyleUtils.applyPrimaryButtonPartnerResource(this, mStartButton, true);
      FooterButtonStyleUtils.applySecondaryButtonPartnerResource(this, mEmergencyCallButton, true);
      // Each start or repeat of the animation plays one thud unless the language dialog is open or
      // accessibility is on. End or cancel stops the vibrator.
      if (isEligibleForHaptics()) {
        mLottieBackgroundView = findViewById(R.id.background);
        mLottieBackgroundView.addAnimatorListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {
            // Vibrate along with the animation unless haptics are suppressed.
            if (!shouldSuppressHaptics()) {
              mVibrator.vibrate(getVibrationEffect());
            }
          }

          @Override
          public void onAnimationRepeat(Animator animation) {
            if (!shouldSuppressHaptics()) {
              mVibrator.vibrate(getVibrationEffect());
            }
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            mVibrator.cancel();
          }

          @Override
          public void onAnimationCancel(Animator animation) {
            mVibrator.cancel();
          }
        });
      }

      mBcAssistiveOptionsTitle = findViewById(R.id.assistive_options);
      if (mBcAssistiveOptionsTitle != null) {
        mBcAssistiveOptionsTitle.setOnClickListener(v -> animateExpandOrCollapseList());
      }

      mBcVisionSettingsTitle = findViewById(R.id.vision_settings);
      if (mBcVisionSettingsTitle != null) {
        // The system property defaults to true; false removes the vision settings entry entirely.
        int enableA11yButton =
            SystemProperties.getBoolean("setupwizard.show_a11y_button", true)
                ? View.VISIBLE : View.GONE;
        mBcVisionSettingsTitle.setVisibility(enableA11yButton);
        mBcVisionSettingsTitle.setOnClickListener(this);
      }

      mBcVoiceAccessTitle = findViewById(R.id.voice_access);
      if (mBcVoiceAccessTitle != null) {
        mBcVoiceAccessTitle.setOnClickListener(this);
      }

      // mDistance must be measured before collapseList and updateExpandableList, because both use
      // it for the translation and the margin.
      initNavigationBarArea();
      updateTransitionYDistance();
      collapseList();
      updateExpandableList();
    } else {
      // The older layout uses separate accessibility and Voice Access buttons instead of an
      // expandable list.
      mAccessibilityButton = findViewById(R.id.welcome_accessibility);
      if (mAccessibilityButton != null) {
        mAccessibilityButton.setVisibility(
            SystemProperties.getBoolean("setupwizard.show_a11y_button", true)
                ? View.VISIBLE : View.GONE);
        mAccessibilityButton.setOnClickListener(this);
      }
      mVoiceAccessButton = findViewById(R.id.voice_access);
      mVoiceAccessButton.setOnClickListener(this);

      updateVoiceAccessView(getConfiguredLocale());
      setStartButtonText();
    }
  }

  private boolean hasChosenLocale() {
    return LocalPrefs.get(this).getBoolean(KEY_HAS_CHOSEN_LOCALE, false);
  }

  private void setHasChosenLocale() {
    LocalPrefs.get(this).edit().putBoolean(KEY_HAS_CHOSEN_LOCALE, true).apply();
  }

  /**
   * Builds the set once TTS is ready. For example, with 3 supported locales of which 1 lacks TTS,
   * a set of 1 tag is returned. If all 3 lack TTS, null is returned and nothing is cached, so the
   * set is rebuilt on the next call. Null is also returned, without caching, while TTS is not
   * ready.
   */
  private HashSet<String> getLocalesWithoutTts() {
    if (mLocalesWithoutTts == null) {
      if (!mAccessibilityHelper.isTtsReady()) {
        LOG.w("TTS is not ready. Returning null");
        return null;
      }
      mLocalesWithoutTts = new HashSet<>();
      final String[] supportedLocales = LocalePicker.getSupportedLocales(this);
      for (final String locale : supportedLocales) {
        Locale local = Locale.forLanguageTag(locale);
        if (!mAccessibilityHelper.isTtsLocaleAvailable(local)) {
          mLocalesWithoutTts.add(local.toLanguageTag());
        }
      }
      if (supportedLocales.length == mLocalesWithoutTts.size()) {
        LOG.w("No accessibility locale available. Returning null");
        mLocalesWithoutTts = null;
      }
    }
    return mLocalesWithoutTts;
  }

  private void updateAvailableLocales() {
    // Called from accessibility and TTS callbacks, which may arrive before the picker exists or
    // after the activity is destroyed.
    if (mLanguagePicker != null && !isDestroyed()) {
      boolean accessibilityEnabled = mAccessibilityHelper.isAccessibilityEnabled();
      if (LOG.isV()) {
        LOG.v("updateAvailableLocales current locale=" + getConfiguredLocale()
            + " accessibilityEnabled=" + accessibilityEnabled);
      }

      boolean isTestSetupWizard = getIntent().getBooleanExtra(EXTRA_TEST_SETUP_WIZARD, false);
      if (LOG.isV()) {
        LOG.v("isTestSetupWizard=" + isTestSetupWizard);
      }

      // With accessibility on, the picker gets the TTS-less set; null, which means all locales, is
      // passed otherwise or in test runs.
      if (accessibilityEnabled && !isTestSetupWizard) {
        if (LOG.isV()) {
          LOG.v("useAccessibilityLocales");
        }
        mLanguagePicker.setLocaleOptions(getLocalesWithoutTts());
      } else {
        if (LOG.isV()) {
          LOG.v("useAllLocales");
        }
        mLanguagePicker.setLocaleOptions(null);
      }
      // Changing the options can reset the selection, so the current locale is reselected.
      updatePickerLocale(getConfiguredLocale());
    }
  }

  private void setStartButtonText() {
    if (mStartButton != null) {
      mStartButton.setText(R.string.bc_welcome_start_button_label);
    }
  }

  /**
   * Updates the locale shown by the language picker.
   *
   * @see LanguagePicker#setLocale(Locale)
   */
  private void updatePickerLocale(Locale locale) {
    if (mLanguagePicker != null) {
      mLanguagePicker.setLocale(locale);
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // Focus regain is one of the points where system bar visibility is re-applied.
      scheduleUpdateSysUiVisibility();
    }
  }

  /**
   * Posting now and again after 500 ms applies the bar state twice, once right away and once after
   * the window settles.
   */
  private void scheduleUpdateSysUiVisibility() {
    // Update now and once more after a short delay.
    mHandler.post(mSysUiVisibilityRunnable);
    mHandler.postDelayed(mSysUiVisibilityRunnable, 500);
  }

  /**
   * Bars are shown when the accessibility button is supported and requested and navigation is not
   * gestural, and always in the Blue Chip layout. Blue Chip additionally adds the
   * fullscreen-layout and hide-navigation flags to the existing ones. Otherwise the bars are
   * hidden.
   */
  private void updateSysUiVisibility() {
    if ((AccessibilityManager.isAccessibilityButtonSupported()
        && AccessibilityButtonHelper.isRequested(this)
        && isNonNavModeGesture()) || isBlueChipFeatureEnable()) {
      SystemBarHelper.showSystemBars(getWindow(), this);
      if (isBlueChipFeatureEnable()) {
        // Lay out fullscreen and hide the navigation bar.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
            window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      }
    } else {
      SystemBarHelper.hideSystemBars(getWindow());
    }
  }

  private boolean isBlueChipFeatureEnable() {
    // Both the extended partner config and the feature flag must be on.
    return ThemeHelper.shouldApplyExtendedPartnerConfig(this)
        && SUW_APPLY_BLUE_CHIP.get(this);
  }

  /**
   * Looks up the framework's navigation mode integer by name. For example, a value of 2 returns
   * false and any other value returns true. If the resource id is not found, it also returns true.
   */
  boolean isNonNavModeGesture() {
    int resourceId =
        Resources.getSystem().getIdentifier("config_navBarInteractionMode", "integer", "android");
    if (resourceId != 0) {
      // 2 is the gestural navigation mode.
      return getResources().getInteger(resourceId) != 2;
    } else {
      LOG.e("Failed to get system resource ID.");
      return true;
    }
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // The call key opens the emergency dialer.
    if (event.getKeyCode() == KeyEvent.KEYCODE_CALL) {
      // The call key is consumed on both down and up, but the dialer only opens on the first down
      // event, so holding the key does not open it repeatedly.
      if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
        EmergencyDialerHelper.startEmergencyDialer(this, EMERGENCY_DIALER_REQUEST_CODE);
      }
      return true;
    } else if ((event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
        || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP)
        && event.getAction() == KeyEvent.ACTION_DOWN) {
      // Volume keys cancel the auto shutdown.
      AutoShutdownHelper.get(this).cancelAutoShutdown(4);
    }
    return super.dispatchKeyEvent(event);
  }

  protected void startAccessibilitySetup() {
    try {
      Intent intent = new Intent(ACTION_ACCESSIBILITY_SETTINGS);
      // Wizard manager extras are copied so the settings screen continues the same setup flow.
      WizardManagerHelper.copyWizardManagerExtras(getIntent(), intent);
      startActivityForResult(intent, ACCESSIBILITY_REQUEST_CODE);
      TransitionHelper.applyForwardTransition(this, TransitionHelper.TRANSITION_FADE);
    } catch (ActivityNotFoundException e) {
      LOG.e("Can't find Accessibility Settings: " + ACTION_ACCESSIBILITY_SETTINGS);
    }
  }

  @Override
  public void onFourCorners(int duration) {
    ExitHelper.earlyExit(this, duration);
  }

  /**
   * Clearing the flag means that after going back, a fresh launch waits for the user to press
   * start again.
   */
  @Override
  public void onBackFromNextAction() {
    // We're back from the next activity. Do not start automatically.
    LocalPrefs.get(this).edit().putBoolean(KEY_AUTO_START_ON_REBOOT, false).apply();
  }

  private boolean isEligibleForHaptics() {
    // Haptics need API level S or later plus device support for the thud primitive; older builds
    // never vibrate.
    if (BuildCompatUtils.isAtLeastS()) {
      return mVibrator.areAllPrimitivesSupported(VibrationEffect.Composition.PRIMITIVE_THUD);
    }

    return false;
  }

  private boolean shouldSuppressHaptics() {
    // Vibration is skipped while the language dialog is showing or any accessibility service is
    // enabled.
    return (mLanguagePicker != null && mLanguagePicker.isDialogShowing())
        || mAccessibilityHelper.isAccessibilityEnabled();
  }

  private VibrationEffect getVibrationEffect() {
    // One thud at full scale after a 50 ms delay; every animation start or repeat plays this once.
    VibrationEffect.Composition effect = VibrationEffect.startComposition();
    effect.addPrimitive(VibrationEffect.Composition.PRIMITIVE_THUD, /* scale= */1,
        /* delay= */50);
    return effect.compose();
  }

  private void initNavigationBarArea() {
    LinearLayout footerBarLayout = findViewById(R.id.footer_bar_container);
    // Adds the navigation bar height to the footer's existing bottom padding. Without it, the
    // fullscreen, hidden-navigation layout would put the footer under the bar.
    footerBarLayout.setPadding(
        footerBarLayout.getPaddingLeft(),
        footerBarLayout.getPaddingTop(),
        footerBarLayout.getPaddingRight(),
        footerBarLayout.getPaddingBottom() + getNavigationBarHeight());
  }

  /**
   * Tries the real bottom inset first, then the framework dimen, then the app's own dimen. For
   * example, an inset of 0 falls through to the framework value.
   */
  int getNavigationBarHeight() {
    // Try to use the system bottom inset first.
    int bottomInset =
        getWindowManager()
            .getCurrentWindowMetrics()
            .getWindowInsets()
            .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
            .bottom;
    if (bottomInset > 0) {
      return bottomInset;
    }

    int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
    if (resourceId > 0) {
      return getResources().getDimensionPixelSize(resourceId);
    }

    return getResources().getDimensionPixelSize(R.dimen.navigation_bar_height);
  }

  private void updateExpandableList() {
    View container = findViewById(R.id.assistive_container);
    LinearLayout pages = findViewById(R.id.content_frame);
    // If both entries are GONE, the whole assistive container is hidden and the margin is reset to
    // 0. Otherwise the negative margin of -mDistance makes room for the list to slide up.
    if (mBcVisionSettingsTitle != null && mBcVisionSettingsTitle.getVisibility() == View.GONE
        && mBcVoiceAccessTitle != null && mBcVoiceAccessTitle.getVisibility() == View.GONE) {
      container.setVisibility(View.GONE);
      ViewGroup.MarginLayoutParams pagesLayoutParams =
          (ViewGroup.MarginLayoutParams) pages.getLayoutParams();
      pagesLayoutParams.bottomMargin = 0;
    } else {
      container.setVisibility(View.VISIBLE);
      ViewGroup.MarginLayoutParams pagesLayoutParams =
          (ViewGroup.MarginLayoutParams) pages.getLayoutParams();
      pagesLayoutParams.bottomMargin = -mDistance;
    }
    pages.invalidate();
    // Whatever the margin, the entries start out hidden and not clickable.
    setListOptionsAvailable(false);
  }

  private int getViewHeight(View view) {
    // Measuring with UNSPECIFIED specs gives the natural height even before the view has been laid
    // out.
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    return view.getMeasuredHeight();
  }

  /**
   * Sums the heights of the entries that are not GONE. For example, two entries of 48 px give 96,
   * and only one visible entry gives 48.
   */
  private void updateTransitionYDistance() {
    int visionSettingsHeight = 0;
    int voiceAccessHeight = 0;
    if (mBcVisionSettingsTitle.getVisibility() != View.GONE) {
      visionSettingsHeight = getViewHeight(mBcVisionSettingsTitle);
    }
    if (mBcVoiceAccessTitle.getVisibility() != View.GONE) {
      voiceAccessHeight = getViewHeight(mBcVoiceAccessTitle);
    }
    mDistance = visionSettingsHeight + voiceAccessHeight;
  }

  boolean isCollapsed() {
    View pages = findViewById(R.id.content_frame);
    // Collapsed means the frame sits at translation 0; expanded means it has moved up by
    // mDistance.
    return pages.getTranslationY() == 0;
  }

  private void collapseList() {
    if (!isCollapsed()) {
      animateExpandOrCollapseList();
    }
    // Removes the entries from accessibility even if the list was already collapsed.
    setListOptionsAccessible(false);
  }

  /**
   * When collapsed, the frame slides up by mDistance over 300 ms and the entries become visible,
   * clickable and accessible. When expanded, it slides back to 0 and the entries are hidden again.
   * The title's selected state follows the list.
   */
  void animateExpandOrCollapseList() {
    View pages = findViewById(R.id.content_frame);
    boolean collapsed = isCollapsed();
    setListOptionsAccessible(collapsed);
    setListOptionsAvailable(collapsed);
    pages.animate()
        .setDuration(300)
        .translationY(collapsed ? -mDistance : 0)
        .setListener(animatorListener);
    if (mBcAssistiveOptionsTitle != null) {
      mBcAssistiveOptionsTitle.setSelected(collapsed);
    }
  }

  /**
   * Runs after each expand or collapse. The Voice Access text gets the theme's primary color when
   * expanded and becomes transparent when collapsed.
   */
  Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
    @Override
    public void onAnimationStart(Animator animation) {
      // Do nothing.
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      if (mBcVoiceAccessTitle == null) {
        return;
      }
      if (!isCollapsed()) {
        int textColor = getColorFromTheme(android.R.attr.textColorPrimary);
        mBcVoiceAccessTitle.setTextColor(textColor);
      } else {
        mBcVoiceAccessTitle.setTextColor(getResources().getColor(android.R.color.transparent));
      }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
      // Do nothing.
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
      // Do nothing.
    }
  };

  /**
   * AUTO lets the system decide whether to read the entries; NO hides them from accessibility
   * services.
   */
  private void setListOptionsAccessible(boolean include) {
    if (mBcVisionSettingsTitle != null) {
      mBcVisionSettingsTitle.setImportantForAccessibility(include
          ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
          : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
    if (mBcVoiceAccessTitle != null) {
      mBcVoiceAccessTitle.setImportantForAccessibility(include
          ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
          : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
  }

  private void setListOptionsAvailable(boolean clickable) {
    // GONE entries are skipped, so an entry removed by visibility rules stays removed. Others
    // switch between VISIBLE and INVISIBLE, which keeps their space in the layout.
    if (mBcVisionSettingsTitle != null && mBcVisionSettingsTitle.getVisibility() != View.GONE) {
      mBcVisionSettingsTitle.setClickable(clickable);
      mBcVisionSettingsTitle.setVisibility(clickable ? View.VISIBLE : View.INVISIBLE);
    }
    if (mBcVoiceAccessTitle != null && mBcVoiceAccessTitle.getVisibility() != View.GONE) {
      mBcVoiceAccessTitle.setClickable(clickable);
      mBcVoiceAccessTitle.setVisibility(clickable ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Resolves the attribute through the current theme and reads it as a color, with white if it
   * cannot be read.
   */
  private int getColorFromTheme(int resId) {
    TypedValue typedValue = new TypedValue();
    getTheme().resolveAttribute(resId, typedValue, true);

    TypedArray typedArray = obtainStyledAttributes(typedValue.data, new int[] { resId });
    int textColor = typedArray.getColor(0, Color.WHITE);
    typedArray.recycle();

    return textColor;
  }

  private void updateVoiceAccessView(Locale locale) {
    if (isBlueChipFeatureEnable()) {
      if (mBcVoiceAccessTitle != null) {
        // The provider is queried on every call, so a language change is checked against the
        // current list.
        String[] supportedLanguages = shouldShowVoiceAccess(this);
        boolean supportedLanguage =
            Arrays.asList(supportedLanguages).contains(locale.getLanguage());
        if (supportedLanguage) {
          // A supported language in a collapsed list is only marked INVISIBLE, so expanding can
          // show it; an unsupported one is removed with GONE.
          mBcVoiceAccessTitle.setVisibility(isCollapsed() ? View.INVISIBLE : View.VISIBLE);
        } else {
          mBcVoiceAccessTitle.setVisibility(View.GONE);
        }
      }
    } else {
      boolean applyThemeExtendedConfig = ThemeHelper.shouldApplyExtendedPartnerConfig(this);
      mVoiceAccessButton = findViewById(R.id.voice_access);
      if (mVoiceAccessButton != null) {
        // Outside Blue Chip the button also needs the extended partner config. When hidden, it
        // becomes INVISIBLE, so the layout keeps its space.
        boolean supportedLanguage = applyThemeExtendedConfig
            && Arrays.asList(shouldShowVoiceAccess(this)).contains(locale.getLanguage());
        if (supportedLanguage) {
          mVoiceAccessButton.setVisibility(View.VISIBLE);
        } else {
          mVoiceAccessButton.setVisibility(View.INVISIBLE);
        }
      }
    }
  }

  // Method of the Voice Access content provider that returns its supported languages.
  static final String FETCH_SUPPORTED_LANGUAGES = "fetchSupportedLanguages";

  /**
   * Returns the provider's language list, or an empty array if the provider is missing, refuses
   * access or gives no list, so callers never get null.
   */
  public static String[] shouldShowVoiceAccess(Context context) {
    String[] supportedLanguages = new String[0];

    try {
      Bundle extra =
          context
              .getContentResolver()
              .call(
                  new Uri.Builder()
                      .scheme(ContentResolver.SCHEME_CONTENT)
                      .authority(VOICE_ACCESS_AUTHORITY)
                      .build(),
                  FETCH_SUPPORTED_LANGUAGES,
                  /* arg= */ null,
                  /* extras= */ null);
      // Nothing returned, or a reply without the list, means no supported languages.
      if (extra != null && extra.getStringArray(FETCH_SUPPORTED_LANGUAGES) != null) {
        supportedLanguages = extra.getStringArray(FETCH_SUPPORTED_LANGUAGES);
      }
    } catch (IllegalArgumentException | SecurityException e) {
      LOG.v("Not found access voice provider", e);
    }

    return supportedLanguages;
  }

  @Override
  public void onClick(View v) {
    // Buttons are matched by identity. A view in neither layout falls through every branch and
    // does nothing.
    if (v == mStartButton) {
      start(false);
    } else if (v == mEmergencyCallButton) {
      mEmergencyCallEntered = true;
      EmergencyDialerHelper.startEmergencyDialer(this, EMERGENCY_DIALER_REQUEST_CODE);
    } else if (v == mAccessibilityButton || v == mBcVisionSettingsTitle) {
      startAccessibilitySetup();
    } else if (v == mVoiceAccessButton || v == mBcVoiceAccessTitle) {
      start(true);
    }
  }

  /**
   * Chooses the request code from the user provisioning state. For example,
   * STATE_USER_SETUP_COMPLETE gives 111. An unfinished state gives 115 if the DPC was downloaded,
   * otherwise 121 for Voice Access or -1.
   */
  private void start(boolean voiceAccess) {
    DevicePolicyManager dpm = getSystemService(DevicePolicyManager.class);
    int provisioningState = dpm.getUserProvisioningState();
    switch (provisioningState) {
      case DevicePolicyManager.STATE_USER_SETUP_COMPLETE:
      case DevicePolicyManager.STATE_USER_SETUP_FINALIZED:
        nextAction(111);
        break;
      case DevicePolicyManager.STATE_USER_PROFILE_COMPLETE:
      case DevicePolicyManager.STATE_USER_PROFILE_FINALIZED:
        EventLog.writeEvent(0x534e4554, "172322502", -1, "");
        nextAction(112);
        break;
      default:
        if (isManagedProvisioningDpcDownloaded()) {
          // Continue the managed provisioning flow when a DPC has been downloaded.
          nextAction(115);
        } else {
          nextAction(voiceAccess ? 121 : -1);
        }
        break;
    }
  }

  /**
   * Reads a secure setting that counts as downloaded only when it is 1; a missing value reads as
   * 0.
   */
  private boolean isManagedProvisioningDpcDownloaded() {
    return Settings.Secure.getInt(getContentResolver(),
        "managed_provisioning_dpc_downloaded", 0) == 1;
  }

  @Override
  protected void onPause() {
    // The locale receiver is only registered while no locale has been chosen, so unregistering may
    // fail and is only logged.
    try {
      unregisterReceiver(mLocaleReceiver);
    } catch (IllegalArgumentException e) {
      LOG.w("locale change receiver is not registered", e);
    }
    try {
      unregisterReceiver(mOutgoingCallReceiver);
    } catch (IllegalArgumentException e) {
      LOG.w("outgoingCallReceiver receiver is not registered", e);
    }
    // Pending bar updates are dropped so they don't run while the activity is paused.
    mHandler.removeCallbacks(mSysUiVisibilityRunnable);
    if (mBackgroundView != null) {
      mBackgroundView.stop();
    }

    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Move on right away depending on the user provisioning state.
    if (!isFinishing()) {
      DevicePolicyManager dpm = getSystemService(DevicePolicyManager.class);
      int provisioningState = dpm.getUserProvisioningState();
      switch (provisioningState) {
        case DevicePolicyManager.STATE_USER_SETUP_COMPLETE:
        case DevicePolicyManager.STATE_USER_SETUP_FINALIZED:
          nextAction(111);
          break;
        case DevicePolicyManager.STATE_USER_PROFILE_COMPLETE:
        case DevicePolicyManager.STATE_USER_PROFILE_FINALIZED:
          EventLog.writeEvent(0x534e4554, "172322502", -1, "");
          nextAction(112);
          break;
        default:
          // do nothing by default
      }
    }

    // Checked again after the switch, so the locale work is skipped if the activity is finishing
    // by now.
    if (!isFinishing()) {
      // The SIM locale wins while no locale has been chosen; otherwise the current default is
      // reapplied.
      final Pair<Locale, Boolean> localeAndIsFromSim = getSelectedOrGuessedDefaultLocale();
      final Locale locale = localeAndIsFromSim.first;
      updateViewForLocale(locale);
      updatePickerLocale(locale);
      // Apply the locale to the system.
      LocalePicker.updateLocale(locale);

      // The suggestion keeps being overwritten on each resume until the user picks a language.
      if (!hasChosenLocale()) {
        // Remember the suggested locale and whether it came from the SIM.
        LocalPrefs.get(this)
            .edit()
            .putString(KEY_INITIAL_LOCALE, locale.toLanguageTag())
            .putBoolean(KEY_INITIAL_LOCALE_FROM_SIM, localeAndIsFromSim.second)
            .apply();
      }
    }

    if (!hasChosenLocale()) {
      try {
        // Registered only until a language has been picked; after that, locale broadcasts are
        // ignored.
        registerReceiver(mLocaleReceiver, FILTER_LOCALE_CHANGED);
      } catch (IllegalArgumentException e) {
        LOG.e("locale change receiver is not registered", e);
      }
    }
    if (mConsecutiveTapsGestureDetector != null) {
      // Each resume starts the QR tap count from zero.
      mConsecutiveTapsGestureDetector.resetCounter();
    }
    scheduleUpdateSysUiVisibility();
    // Registered on every resume, matching the unregister in onPause.
    registerReceiver(mOutgoingCallReceiver, FILTER_NEW_OUTGOING_CALL);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Once a locale has been chosen, the picker listener has already unregistered the monitor, so
    // it is not unregistered again here.
    if (mSimLocaleMonitor != null && !hasChosenLocale()) {
      mSimLocaleMonitor.unregisterCallback();
    }
    mAccessibilityHelper.removeAccessibilityStateChangeListener(mAccessibilityStateChangeListener);
    mAccessibilityHelper.onDestroy();
    // Cleared so that later touch dispatch and nextAction see null and skip it.
    mAccessibilityHelper = null;
    // A destroyed welcome screen no longer keeps the shutdown timer running.
    AutoShutdownHelper.get(this).cancelAutoShutdown(5);
  }

  /**
   * Returns the SIM locale if no locale has been chosen yet and the SIM provides one, otherwise
   * the configured locale.
   *
   * @return the locale and whether it came from the SIM.
   */
  private Pair<Locale, Boolean> getSelectedOrGuessedDefaultLocale() {
    // A monitor that exists but has no SIM locale yet falls back to the default locale, flagged as
    // not coming from the SIM.
    if (!hasChosenLocale() && mSimLocaleMonitor != null) {
      final Locale locale = mSimLocaleMonitor.getSimLocale();
      if (locale != null) {
        return Pair.create(locale, Boolean.TRUE);
      }
    }
    return Pair.create(getConfiguredLocale(), Boolean.FALSE);
  }

  private Locale getConfiguredLocale() {
    // Locale.getDefault follows the system locale that LocalePicker.updateLocale sets.
    return Locale.getDefault();
  }

  /**
   * The back button is disabled in this activity.
   */
  @Override
  public void onBackPressed() {
    // Does not call super, so the back key never leaves this screen.
    if (LOG.isV()) {
      LOG.v("WelcomeActivity.onBackPressed()");
    }
  }

  private void updateViewAndSetLocale(Locale locale) {
    // Views are refreshed first. The system locale is changed only for a non-null locale that is
    // not the same Locale instance as Locale.getDefault().
    updateViewForLocale(locale);

    if (locale == null) {
      return;
    }

    if (locale == getConfiguredLocale()) {
      return;
    }

    // Update locale model in system
    LocalePicker.updateLocale(locale);
  }

  /**
   * Update the all views with the new locale.
   */
  private void updateViewForLocale(Locale locale) {
    // The picker is null until initViews runs, for example during the pre-transition, so nothing
    // is updated yet.
    if (mLanguagePicker == null) {
      // Not initialized yet.
      return;
    }

    // Update the resources configuration and layout direction.
    final Context localeContext = mLanguagePicker.getContext();
    // A copy of the picker context's configuration gets the new locale and is written back. The
    // setText calls below then load strings in that locale.
    final Resources res = localeContext.getResources();
    Configuration config = res.getConfiguration();
    config = new Configuration(config);
    config.setLocale(locale);
    res.updateConfiguration(config, null);

    // For example, an Arabic locale gives a right-to-left direction and an English locale gives
    // left-to-right.
    final int newDir = TextUtils.getLayoutDirectionFromLocale(locale);

    if (mStartButton != null) {
      setStartButtonText();
      mStartButton.setTextLocale(locale);
      mStartButton.setLayoutDirection(newDir);
    }
    if (mEmergencyCallButton != null) {
      mEmergencyCallButton.setText(R.string.emergency_dial);
      mEmergencyCallButton.setTextLocale(locale);
      mEmergencyCallButton.setLayoutDirection(newDir);
    }

    // Text lengths change with the language, so visibility is rechecked, mDistance remeasured, and
    // the list collapsed and reset.
    if (isBlueChipFeatureEnable()) {
      if (mWelcomeTitle != null) {
        mWelcomeTitle.setText(R.string.bc_welcome_message);
        mWelcomeTitle.setTextLocale(locale);
      }
      if (mBcAssistiveOptionsTitle != null) {
        mBcAssistiveOptionsTitle.setText(R.string.welcome_assistive_button);
        mBcAssistiveOptionsTitle.setTextLocale(locale);
        mBcAssistiveOptionsTitle.setLayoutDirection(newDir);
      }
      if (mBcVisionSettingsTitle != null) {
        mBcVisionSettingsTitle.setText(R.string.welcome_accessibility_button);
        mBcVisionSettingsTitle.setTextLocale(locale);
        mBcVisionSettingsTitle.setLayoutDirection(newDir);
      }
      if (mBcVoiceAccessTitle != null) {
        mBcVoiceAccessTitle.setText(R.string.welcome_voice_access_button);
        mBcVoiceAccessTitle.setTextLocale(locale);
        mBcVoiceAccessTitle.setLayoutDirection(newDir);
      }

      setTitle(R.string.bc_welcome_message);

      updateVoiceAccessView(locale);
      updateTransitionYDistance();
      collapseList();
      updateExpandableList();
    } else {
      if (mWelcomeTitle != null) {
        mWelcomeTitle.setText(R.string.welcome_message);
        mWelcomeTitle.setTextLocale(locale);
      }
      if (mAccessibilityButton != null) {
        mAccessibilityButton.setText(R.string.welcome_accessibility_button);
        mAccessibilityButton.setTextLocale(locale);
        mAccessibilityButton.setLayoutDirection(newDir);
      }

      setTitle(R.string.welcome_message);

      updateVoiceAccessView(locale);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Accessibility gestures go first; if the helper consumes the event, no other detector or view
    // sees it.
    if (mAccessibilityHelper != null && mAccessibilityHelper.dispatchTouchEvent(ev)) {
      return true;
    }
    // The four-corner detector sees every event that reaches this point, whether or not a view
    // handles it.
    if (mFourCornersDetector != null) {
      mFourCornersDetector.onTouchEvent(ev);
    }

    boolean handled = super.dispatchTouchEvent(ev);
    if (mConsecutiveTapsGestureDetector != null) {
      if (handled) {
        // Reset the counter if a widget in the activity captures this motion event for
        // consuming higher priority actions.
        mConsecutiveTapsGestureDetector.resetCounter();
      } else {
        // Count taps that no view handled.
        mConsecutiveTapsGestureDetector.onTouchEvent(ev);
      }
    }
    // Any touch that gets past the accessibility helper cancels the auto-shutdown timer.
    AutoShutdownHelper.get(this).cancelAutoShutdown(2);
    return handled;
  }

}
