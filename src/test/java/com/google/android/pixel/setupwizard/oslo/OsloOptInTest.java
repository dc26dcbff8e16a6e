/*
 * Robolectric tests for three opt-in steps. CheckOsloStatusActivity continues only when a sensor
 * system property is true and the SIM country is in the allowlist flag. AirGesturesOptInActivity
 * and SmartAlwaysOnDisplayOptInActivity write Settings.Secure toggles when the primary or
 * secondary footer button is clicked, or skip at once in some device states. Every step ends by
 * starting an intent with the wizard NEXT action, and nextResult reads the result-code extra from
 * it. setUp fixes the allowlist to "US,gb" and the SIM country to "gb", and tearDown clears the
 * flag override so later tests see the default.
 */
package com.google.android.pixel.setupwizard.oslo;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.DeviceConfig;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.TestApp;
import com.google.android.pixel.setupwizard.phenotype.PhenotypeFlags;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class OsloOptInTest {

  /**
   * Shared launch extras: firstRun, the theme name and an empty wizardBundle.
   */
  private static final Intent WIZARD = new Intent()
      .putExtra("firstRun", true)
      .putExtra("theme", "glif_v4_light")
      .putExtra("wizardBundle", new Bundle());

  private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

  @Before
  public void setUp() {
    // Lottie loads its composition on the test's thread; the result is posted to the main looper.
    LottieTask.EXECUTOR = Runnable::run;
    PhenotypeFlags.OSLO_ALLOWLISTED_COUNTRIES.override("US,gb");
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
        .setSimCountryIso("gb");
  }

  @After
  public void tearDown() {
    PhenotypeFlags.OSLO_ALLOWLISTED_COUNTRIES.resetOverride();
  }

  private int secure(String name) {
    // Returns -1 when the setting was never written, which tells an untouched setting apart from
    // one set to 0.
    return Settings.Secure.getInt(resolver, name, -1);
  }

  private static int nextResult(Activity activity) {
    // Fails unless the next started intent has the wizard NEXT action; a missing result-code extra
    // reads as 0.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    return next.getIntExtra("com.android.setupwizard.ResultCode", 0);
  }

  private static FooterBarMixin footer(Activity activity) {
    return activity.<GlifLayout>findViewById(R.id.setup_wizard_layout)
        .getMixin(FooterBarMixin.class);
  }

  @Test
  public void checkOsloStatus_needsSensorAndAllowedCountry() {
    // With the sensor present and "gb" in the allowlist, the check ends RESULT_OK.
    ShadowSystemProperties.override("ro.vendor.aware_available", "true");
    assertThat(nextResult(Robolectric.buildActivity(CheckOsloStatusActivity.class, WIZARD)
        .setup().get())).isEqualTo(Activity.RESULT_OK);

    // With "us, gb" the second entry is " gb" with a leading space, and the test expects 101, so
    // entries are not trimmed before comparing.
    PhenotypeFlags.OSLO_ALLOWLISTED_COUNTRIES.override("us, gb");
    assertThat(nextResult(Robolectric.buildActivity(CheckOsloStatusActivity.class, WIZARD)
        .setup().get())).isEqualTo(101);

    PhenotypeFlags.OSLO_ALLOWLISTED_COUNTRIES.override("gb");
    // The country is allowed again but the sensor property is false, which still gives 101: both
    // conditions are required.
    ShadowSystemProperties.override("ro.vendor.aware_available", "false");
    assertThat(nextResult(Robolectric.buildActivity(CheckOsloStatusActivity.class, WIZARD)
        .setup().get())).isEqualTo(101);
  }

  @Test
  public void airGestures_yesTurnsGesturesAndTapOn() {
    Activity activity =
        Robolectric.buildActivity(AirGesturesOptInActivity.class, WIZARD).setup().get();
    // With tap the page plays its tap background (Robolectric runs its frames at once).
    shadowOf(Looper.getMainLooper()).idle();
    LottieAnimationView background = activity.findViewById(R.id.background);
    assertThat(background.getComposition()).isNotNull();
    assertThat(background.getFrame()).isGreaterThan(0);

    // Yes turns on the skip, silence and tap gestures together with aware_enabled, and ends
    // RESULT_OK.
    footer(activity).getPrimaryButtonView().performClick();

    assertThat(secure("skip_gesture")).isEqualTo(1);
    assertThat(secure("silence_gesture")).isEqualTo(1);
    assertThat(secure("tap_gesture")).isEqualTo(1);
    assertThat(secure("aware_enabled")).isEqualTo(1);
    assertThat(nextResult(activity)).isEqualTo(Activity.RESULT_OK);
  }

  @Test
  public void airGestures_noWithoutTapLeavesTapAlone() {
    // With enable_tap false the page does not touch tap: its preset 1 survives the No click while
    // skip and silence go to 0, aware_enabled stays unwritten (-1), and the result is 101.
    DeviceConfig.setProperty("oslo", "enable_tap", "false", false);
    Settings.Secure.putInt(resolver, "tap_gesture", 1);
    Activity activity =
        Robolectric.buildActivity(AirGesturesOptInActivity.class, WIZARD).setup().get();

    footer(activity).getSecondaryButtonView().performClick();

    assertThat(secure("skip_gesture")).isEqualTo(0);
    assertThat(secure("silence_gesture")).isEqualTo(0);
    assertThat(secure("tap_gesture")).isEqualTo(1);
    assertThat(secure("aware_enabled")).isEqualTo(-1);
    assertThat(nextResult(activity)).isEqualTo(101);
  }

  @Test
  public void airGestures_skips() {
    // Airplane mode alone makes the step skip with result 1 before anything is clicked.
    Settings.Global.putInt(resolver, "airplane_mode_on", 1);
    assertThat(nextResult(Robolectric.buildActivity(AirGesturesOptInActivity.class, WIZARD)
        .setup().get())).isEqualTo(1);

    Settings.Global.putInt(resolver, "airplane_mode_on", 0);
    // With airplane mode off, the step also skips when aware_enabled and both the skip and silence
    // gestures are already on.
    Settings.Secure.putInt(resolver, "aware_enabled", 1);
    Settings.Secure.putInt(resolver, "skip_gesture", 1);
    Settings.Secure.putInt(resolver, "silence_gesture", 1);
    assertThat(nextResult(Robolectric.buildActivity(AirGesturesOptInActivity.class, WIZARD)
        .setup().get())).isEqualTo(1);
  }

  @Test
  public void smartAod_yesTurnsAllOn() {
    Activity activity =
        Robolectric.buildActivity(SmartAlwaysOnDisplayOptInActivity.class, WIZARD).setup().get();

    // Yes on the smart always-on page turns on always-on display, both wake gestures and
    // aware_enabled.
    footer(activity).getPrimaryButtonView().performClick();

    assertThat(secure("doze_always_on")).isEqualTo(1);
    assertThat(secure("doze_wake_display_gesture")).isEqualTo(1);
    assertThat(secure("doze_wake_screen_gesture")).isEqualTo(1);
    assertThat(secure("aware_enabled")).isEqualTo(1);
    assertThat(nextResult(activity)).isEqualTo(Activity.RESULT_OK);
  }

  @Test
  public void smartAod_noKeepsMasterToggleWhileAirGesturesOn() {
    // While the skip and silence gestures are on, No turns off the three doze settings but keeps
    // aware_enabled at 1.
    Settings.Secure.putInt(resolver, "aware_enabled", 1);
    Settings.Secure.putInt(resolver, "skip_gesture", 1);
    Settings.Secure.putInt(resolver, "silence_gesture", 1);
    Activity activity =
        Robolectric.buildActivity(SmartAlwaysOnDisplayOptInActivity.class, WIZARD).setup().get();

    footer(activity).getSecondaryButtonView().performClick();

    assertThat(secure("doze_always_on")).isEqualTo(0);
    assertThat(secure("doze_wake_display_gesture")).isEqualTo(0);
    assertThat(secure("doze_wake_screen_gesture")).isEqualTo(0);
    assertThat(secure("aware_enabled")).isEqualTo(1);
    assertThat(nextResult(activity)).isEqualTo(101);
  }

  @Test
  public void smartAod_skipsInPowerSaveMode() {
    // Power-save mode makes the step skip with result 1.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class))
        .setIsPowerSaveMode(true);
    assertThat(nextResult(Robolectric.buildActivity(SmartAlwaysOnDisplayOptInActivity.class,
        WIZARD).setup().get())).isEqualTo(1);
  }
}
