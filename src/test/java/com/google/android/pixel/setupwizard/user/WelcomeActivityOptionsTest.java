/*
 * Robolectric tests for the WelcomeActivity options beside Start. These cover the language picker
 * driven by SIM and system locale, the accessibility-limited language list, emergency dialing and
 * the accessibility entry points. They also cover voice access, QR provisioning taps, the
 * debuggable corner exit, auto-forward, auto-start and the partner layout's assistive options.
 * setUp installs a fresh metrics logger, clears the shared provider replies, resets the cached
 * PartnerSetup instance and binds FakePartnerSetupService, so each test sees only what it sets up.
 * launch advances the main looper five seconds after startup so delayed work has run before any
 * assertion.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.android.internal.app.LocaleStore;
import com.google.android.pixel.setupwizard.FakeProvider;
import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.carrier.PartnerSetup;
import com.google.android.pixel.setupwizard.logging.MetricsLogger;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.android.setupwizard.carrier.IPartnerSetupService;
import com.google.android.setupwizard.carrier.ISimLocaleMonitorCallback;
import com.google.common.logging.nano.SetupWizardLogProto$WelcomeEvent;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/** The welcome screen's jobs beside Start. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityOptionsTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Metrics sink installed in setUp; lastWelcomeEvent reads the newest entry logged to it.
   */
  private final SetupCompatServiceInvoker metrics = new SetupCompatServiceInvoker();
  /**
   * Bound as the partner setup service in setUp; tests read the callback it was given and its
   * shortcut count.
   */
  private final FakePartnerSetupService partnerSetup = new FakePartnerSetupService();

  @Before
  public void setUp() throws Exception {
    MetricsLogger.setMetricsLoggerForTesting(metrics);
    // replies is static and shared by every test, so it is emptied before each one.
    WizardProvider.replies.clear();
    // PartnerSetup keeps the first context it is given for the process; each test has a new app.
    Field instance = PartnerSetup.class.getDeclaredField("sInstance");
    instance.setAccessible(true);
    // Nulling the static field makes the next PartnerSetup use start from this test's application.
    instance.set(null, null);
    // A bind to the BIND action in that package gets partnerSetup as its binder, which is how the
    // SIM locale callback and the shortcut calls reach the fake.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent("com.google.android.setupwizard.PartnerSetupService.BIND")
            .setPackage("com.google.android.setupwizard"),
        new ComponentName("com.google.android.setupwizard", "PartnerSetupService"),
        partnerSetup);
  }

  @After
  public void tearDown() {
    MetricsLogger.setMetricsLoggerForTesting(null);
  }

  @Test
  public void language_simAndSystemLocaleDriveScreenUntilUserPicks() throws Exception {
    WelcomeActivity activity = launch(new Intent());
    TextView title = activity.findViewById(R.id.welcome_title);
    TextView picker = activity.findViewById(R.id.language_picker);

    partnerSetup.callback.onLocaleUpdated("fr-FR");
    idle();
    assertThat(title.getText().toString()).isEqualTo("Bonjour");
    assertThat(picker.getText().toString()).isEqualTo("French (France)");
    activity.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
    idle();
    assertThat(title.getText().toString()).isEqualTo("Hi there");

    picker.performClick();
    ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
    // Two picks on the same list: the fr entry first, then the fr-CA entry, which must be in the
    // list by the time of the second pick.
    choose(list, "fr");
    choose(list, "fr-CA");
    idle();
    assertThat(title.getText().toString()).isEqualTo("Bonjour");
    assertThat(picker.getText().toString()).isEqualTo("Français (Canada)");
    assertThat(LocalPrefs.get(activity).getBoolean("hasChosenLocale", false)).isTrue();
    assertThat(partnerSetup.callback).isNull();
    activity.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
    idle();
    assertThat(title.getText().toString()).isEqualTo("Bonjour");
  }

  @Test
  public void language_accessibilityLimitsListToTtsLocalesUnlessTestWizard() {
    ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
    WelcomeActivity activity = launch(new Intent());
    shadowOf(activity.getSystemService(AccessibilityManager.class)).setEnabled(true);
    // The init listener is called with SUCCESS by hand to stand for the speech engine finishing
    // its setup.
    shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener()
        .onInit(TextToSpeech.SUCCESS);
    assertThat(pickerLanguages(activity)).containsExactly("fr");

    WelcomeActivity test = launch(new Intent().putExtra("test_setup_wizard", true));
    shadowOf(test.getSystemService(AccessibilityManager.class)).setEnabled(true);
    shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener()
        .onInit(TextToSpeech.SUCCESS);
    assertThat(pickerLanguages(test)).containsAtLeast("fr", "en", "de");
  }

  @Test
  public void emergency_buttonAndCallKeyOpenDialerAndEventRecordsCall() throws Exception {
    WelcomeActivity activity = launch(new Intent());
    activity.findViewById(R.id.welcome_emergency_dial).performClick();
    IntentForResult dialer = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(dialer.intent.getAction()).isEqualTo("com.android.phone.EmergencyDialer.DIAL");
    assertThat(dialer.requestCode).isEqualTo(10001);
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CALL));
    assertThat(shadowOf(activity).getNextStartedActivityForResult().requestCode).isEqualTo(10001);

    activity.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL));
    idle();
    activity.findViewById(R.id.start).performClick();
    SetupWizardLogProto$WelcomeEvent event = lastWelcomeEvent();
    assertThat(event.emergencyCallEntered).isTrue();
    assertThat(event.emergencyCallMade).isTrue();
  }

  @Test
  public void emergency_goneWhenDeviceIsNotVoiceCapable() {
    shadowOf(app.getSystemService(TelephonyManager.class)).setVoiceCapable(false);
    WelcomeActivity activity = launch(new Intent());
    assertThat(activity.findViewById(R.id.welcome_emergency_dial).getVisibility())
        .isEqualTo(View.GONE);
  }

  @Test
  public void accessibility_buttonOpensSettingsWithWizardExtras() {
    // firstRun must be copied into the settings intent; the default false means only a forwarded
    // true passes.
    WelcomeActivity activity = launch(new Intent().putExtra("firstRun", true));
    activity.findViewById(R.id.welcome_accessibility).performClick();
    IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(settings.intent.getAction())
        .isEqualTo("android.settings.ACCESSIBILITY_SETTINGS_FOR_SUW");
    assertThat(settings.intent.getBooleanExtra("firstRun", false)).isTrue();
    assertThat(settings.requestCode).isEqualTo(10002);
  }

  @Test
  public void accessibility_hiddenByPropertyAndMissingSettingsDoNotCrash() {
    // checkActivities(true) makes Robolectric throw for intents nothing resolves, so the
    // accessibility click finds no settings activity. The activity must start nothing and must not
    // finish.
    shadowOf(app).checkActivities(true);
    WelcomeActivity activity = launch(new Intent());
    activity.findViewById(R.id.welcome_accessibility).performClick();
    assertThat(shadowOf(activity).getNextStartedActivityForResult()).isNull();
    assertThat(activity.isFinishing()).isFalse();

    // Setting setupwizard.show_a11y_button to false hides the button on activities launched after
    // it.
    ShadowSystemProperties.override("setupwizard.show_a11y_button", "false");
    WelcomeActivity hidden = launch(new Intent());
    assertThat(hidden.findViewById(R.id.welcome_accessibility).getVisibility())
        .isEqualTo(View.GONE);
  }

  @Test
  public void accessibility_twoFingersHeldSpeakThenRunShortcut() {
    WelcomeActivity activity = launch(new Intent());
    ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1));
    activity.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 2));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertThat(tts.getLastSpokenText())
        .isEqualTo("Keep holding two fingers to turn on accessibility.");

    // The warning's end (the speech engine reports it done) starts the second wait.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertThat(partnerSetup.shortcuts).isEqualTo(1);
    assertThat(tts.getLastSpokenText()).isEqualTo("Accessibility turned on.");
  }

  @Test
  public void voiceAccess_shownForListedLanguageAndEndsStepWith121() {
    ShadowSystemProperties.override("setupwizard.feature.suw_apply_blue_chip", "false");
    WizardProvider.replies.put("isExtendedPartnerConfigEnabled", true);
    WizardProvider.replies.put("fetchSupportedLanguages", new String[] {"en"});
    registerWizardProviders();
    WelcomeActivity activity = launch(new Intent());
    View voiceAccess = activity.findViewById(R.id.voice_access);
    assertThat(voiceAccess.getVisibility()).isEqualTo(View.VISIBLE);

    voiceAccess.performClick();
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(121);
  }

  @Test
  public void voiceAccess_hiddenWhenReplyLacksListOrProviderIsAbsent() {
    ShadowSystemProperties.override("setupwizard.feature.suw_apply_blue_chip", "false");
    WizardProvider.replies.put("isExtendedPartnerConfigEnabled", true);
    Robolectric.setupContentProvider(WizardProvider.class, "com.google.android.setupwizard.partner");
    assertThat(launch(new Intent()).findViewById(R.id.voice_access).getVisibility())
        .isEqualTo(View.INVISIBLE);

    Robolectric.setupContentProvider(WizardProvider.class, WelcomeActivity.VOICE_ACCESS_AUTHORITY);
    assertThat(launch(new Intent()).findViewById(R.id.voice_access).getVisibility())
        .isEqualTo(View.INVISIBLE);
  }

  @Test
  public void qrProvisioning_tapsCountDownThenSixthStartsProvisioning() {
    WelcomeActivity activity = launch(new Intent());
    tapEmptyArea(activity, 3);
    assertThat(ShadowToast.getTextOfLatestToast())
        .isEqualTo("Tap 3 more times to set up with a QR code");
    tapEmptyArea(activity, 3);
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(101);
    assertThat(LocalPrefs.get(activity).getBoolean("autoStartOnReboot", false)).isFalse();

    Settings.Secure.putInt(app.getContentResolver(), "managed_provisioning_dpc_downloaded", 1);
    WelcomeActivity downloaded = launch(new Intent());
    tapEmptyArea(downloaded, 6);
    assertThat(shadowOf(downloaded).getResultCode()).isEqualTo(114);
  }

  @Test
  public void earlyExit_fourCornersLeaveSetupOnlyOnDebuggableBuilds() {
    WelcomeActivity user = launch(new Intent());
    tapFourCorners(user);
    assertThat(user.isFinishing()).isFalse();

    ShadowSystemProperties.override("ro.debuggable", "1");
    WelcomeActivity debug = launch(new Intent());
    tapFourCorners(debug);
    assertThat(Settings.Global.getInt(app.getContentResolver(), "device_provisioned", 0))
        .isEqualTo(1);
    assertThat(Settings.Secure.getInt(app.getContentResolver(), "user_setup_complete", 0))
        .isEqualTo(1);
    assertThat(debug.isFinishing()).isTrue();
  }

  @Test
  public void autoForward_movesOnWhenUserSetupIsAlreadyComplete() {
    // With the user provisioning state at STATE_USER_SETUP_COMPLETE, the activity ends with 111 as
    // soon as it starts.
    shadowOf(app.getSystemService(DevicePolicyManager.class))
        .setUserProvisioningState(DevicePolicyManager.STATE_USER_SETUP_COMPLETE);
    WelcomeActivity activity = launch(new Intent());
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(111);
  }

  @Test
  public void autoStart_afterRebootStartsAtOnceAndComingBackClearsIt() {
    LocalPrefs.get(app).edit().putBoolean("autoStartOnReboot", true).apply();
    Settings.Secure.putInt(app.getContentResolver(), "managed_provisioning_dpc_downloaded", 1);
    // Built directly instead of through launch, so no extra looper time passes before the result
    // code is read.
    WelcomeActivity activity =
        Robolectric.buildActivity(WelcomeActivity.class, new Intent()).setup().get();
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(115);

    Intent next = shadowOf(activity).getNextStartedActivity();
    shadowOf(activity).receiveResult(next, Activity.RESULT_CANCELED, null);
    // The default is true, so only an explicit false written by the activity passes.
    assertThat(LocalPrefs.get(activity).getBoolean("autoStartOnReboot", true)).isFalse();
  }

  @Test
  public void partnerLayout_assistiveOptionsExpandCollapseAndDoTheirJobs() {
    WizardProvider.replies.put("isExtendedPartnerConfigEnabled", true);
    WizardProvider.replies.put("fetchSupportedLanguages", new String[] {"en"});
    registerWizardProviders();
    // A vibrator with the thud primitive: the background animation vibrates as it plays.
    ShadowVibrator vibrator = shadowOf(app.getSystemService(Vibrator.class));
    vibrator.setSupportedPrimitives(List.of(VibrationEffect.Composition.PRIMITIVE_THUD));
    // Runs Lottie loading on the calling thread so the composition is set by the time launch
    // returns.
    LottieTask.EXECUTOR = Runnable::run;
    WelcomeActivity activity = launch(new Intent());
    LottieAnimationView background = activity.findViewById(R.id.background);
    assertThat(background.getComposition()).isNotNull();
    assertThat(vibrator.getPrimitiveSegmentsInPrimitiveEffects().get(0).id)
        .isEqualTo(VibrationEffect.Composition.PRIMITIVE_THUD);
    // The animation has ended, which stops the vibration.
    assertThat(vibrator.isCancelled()).isTrue();
    assertThat(((TextView) activity.findViewById(R.id.welcome_title)).getText().toString())
        .isEqualTo("Welcome");
    View pages = activity.findViewById(R.id.content_frame);
    View visionSettings = activity.findViewById(R.id.vision_settings);
    assertThat(activity.findViewById(R.id.assistive_options) != null).isTrue();
    assertThat(visionSettings.getVisibility()).isEqualTo(View.INVISIBLE);

    activity.findViewById(R.id.assistive_options).performClick();
    idle();
    // A negative translation means content_frame has moved up from its resting place at 0.
    assertThat(pages.getTranslationY()).isLessThan(0f);
    assertThat(visionSettings.getVisibility()).isEqualTo(View.VISIBLE);
    visionSettings.performClick();
    assertThat(shadowOf(activity).getNextStartedActivityForResult().requestCode).isEqualTo(10002);
    activity.findViewById(R.id.voice_access).performClick();
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(121);

    activity.findViewById(R.id.assistive_options).performClick();
    idle();
    assertThat(pages.getTranslationY()).isEqualTo(0f);
    assertThat(visionSettings.getVisibility()).isEqualTo(View.INVISIBLE);
  }

  private static WelcomeActivity launch(Intent intent) {
    WelcomeActivity activity =
        Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    return activity;
  }

  private static void idle() {
    // One second of main-looper time so posted broadcast handling and toggle animations run before
    // the caller asserts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static void registerWizardProviders() {
    Robolectric.setupContentProvider(WizardProvider.class, "com.google.android.setupwizard.partner");
    Robolectric.setupContentProvider(WizardProvider.class, WelcomeActivity.VOICE_ACCESS_AUTHORITY);
  }

  private SetupWizardLogProto$WelcomeEvent lastWelcomeEvent() throws Exception {
    // Throws if nothing was logged; the serialized WelcomeEvent sits under the message key of the
    // newest bundle.
    Bundle bundle = metrics.loggedMetrics.get(metrics.loggedMetrics.size() - 1).second;
    return MessageNano.mergeFrom(
        new SetupWizardLogProto$WelcomeEvent(), bundle.getByteArray("message"));
  }

  /** Picks the picker's entry with this language tag from the open dialog's list. */
  private static void choose(ListView list, String tag) {
    ListAdapter adapter = list.getAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      Object item = adapter.getItem(i);
      if (item instanceof LocaleStore.LocaleInfo
          && ((LocaleStore.LocaleInfo) item).getLocale().toLanguageTag().equals(tag)) {
        // performItemClick with a null view still calls the list's item click listener with
        // position i.
        list.performItemClick(null, i, i);
        return;
      }
    }
    // Reached only when no LocaleInfo entry in the list has exactly this language tag.
    throw new AssertionError("No entry " + tag);
  }

  /**
   * Opens the picker and collects the language part of each LocaleInfo entry, so fr-CA counts as
   * fr. It then dismisses the dialog so the next call opens a fresh one.
   */
  private static Set<String> pickerLanguages(WelcomeActivity activity) {
    activity.findViewById(R.id.language_picker).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ListAdapter adapter = dialog.getListView().getAdapter();
    Set<String> languages = new HashSet<>();
    for (int i = 0; i < adapter.getCount(); i++) {
      if (adapter.getItem(i) instanceof LocaleStore.LocaleInfo) {
        languages.add(((LocaleStore.LocaleInfo) adapter.getItem(i)).getLocale().getLanguage());
      }
    }
    dialog.dismiss();
    return languages;
  }

  /**
   * Builds one event with the given number of pointers, ids 0 upward, placed 50 px apart starting
   * at x 100, all at y 300.
   */
  private static MotionEvent touch(int action, int pointers) {
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
    for (int i = 0; i < pointers; i++) {
      properties[i] = new MotionEvent.PointerProperties();
      properties[i].id = i;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = 100 + 50 * i;
      coords[i].y = 300;
    }
    // For ACTION_POINTER_DOWN, the index of the newest pointer goes into the pointer-index bits.
    // With 2 pointers, index 1 shifted by 8 gives 5 | 0x100 = 0x105.
    int masked = action == MotionEvent.ACTION_POINTER_DOWN
        ? action | ((pointers - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : action;
    long now = SystemClock.uptimeMillis();
    // Down time and event time are both now. The trailing arguments are meta state and button
    // state 0, x and y precision 1, and device id, edge flags, source and flags 0.
    return MotionEvent.obtain(now, now, masked, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0,
        0);
  }

  /**
   * A down, then an up 50 ms later at the same point, then 100 ms of main-looper time so work
   * posted by the tap runs before the next tap.
   */
  private static void tap(Activity activity, float x, float y) {
    long now = SystemClock.uptimeMillis();
    activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /**
   * Each tap lands at the horizontal centre, 5 px above the bottom of the content view.
   */
  private static void tapEmptyArea(Activity activity, int times) {
    View content = activity.findViewById(android.R.id.content);
    for (int i = 0; i < times; i++) {
      tap(activity, content.getWidth() / 2f, content.getBottom() - 5);
    }
  }

  /**
   * Taps 5 px inside the top-left, top-right, bottom-right and bottom-left corners of the decor
   * view, in that clockwise order.
   */
  private static void tapFourCorners(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    float right = decor.getRight() - 5;
    float bottom = decor.getBottom() - 5;
    tap(activity, 5, 5);
    tap(activity, right, 5);
    tap(activity, right, bottom);
    tap(activity, 5, bottom);
  }

  /** The wizard manager's partner setup service. */
  private static class FakePartnerSetupService extends IPartnerSetupService.Stub {
    /**
     * Set on register and cleared on unregister, so null shows the activity has stopped listening
     * for SIM locale changes.
     */
    ISimLocaleMonitorCallback callback;
    /**
     * Counts performAccessibilityShortcut calls.
     */
    int shortcuts;

    @Override
    public String getCurrentSimLocale() {
      // No SIM locale at startup; tests push one through the registered callback instead.
      return null;
    }

    @Override
    public void performAccessibilityShortcut() {
      shortcuts++;
    }

    @Override
    public void registerSimLocaleMonitorCallback(ISimLocaleMonitorCallback callback) {
      this.callback = callback;
    }

    @Override
    public void unregisterSimLocaleMonitorCallback(ISimLocaleMonitorCallback callback) {
      this.callback = null;
    }
  }

  /** The wizard manager's partner provider and the voice access provider: one reply per method. */
  public static class WizardProvider extends FakeProvider {
    /**
     * Static so every provider instance Robolectric creates shares it; keyed by method name.
     */
    static final Map<String, Object> replies = new HashMap<>();

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      Bundle reply = new Bundle();
      Object value = replies.get(method);
      if (value instanceof Boolean) {
        reply.putBoolean(method, (Boolean) value);
      } else if (value instanceof String[]) {
        reply.putStringArray(method, (String[]) value);
      }
      return reply;
    }
  }
}
