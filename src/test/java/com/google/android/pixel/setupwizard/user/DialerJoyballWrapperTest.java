/*
 * Robolectric tests for DialerJoyballWrapper. setUp sets every condition to pass: the minor
 * capability is 2, the feature flag is on, the SIM country is in the allowlist, and the dobby and
 * sharpie flags are set. The first test then sees the Joyball deep link started for result, its
 * consent stage recorded in prefs, and its result passed on. skips() breaks one condition at a
 * time, asserts the skip code that follows, then restores that condition, so each check depends on
 * the ones before it.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertNext;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertSkipped;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.installTarget;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.wizardIntent;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.protobuf.nano.MessageNano;

import com.google.android.pixel.setupwizard.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import unnamed.ConsentRecord;
import unnamed.DialerConsentData;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class DialerJoyballWrapperTest {
  private static final String MINOR =
      "has_minor_restrictions_on_pixel_intelligence_feature_capability";
  /**
   * installTarget registers this component so the deep link resolves in the first test.
   */
  private static final Intent JOYBALL =
      new Intent("com.android.dialer.joyball.JoyballDeepLink")
          .setClassName("com.google.android.dialer", "com.android.dialer.joyball.JoyballDeepLink")
          .addCategory(Intent.CATEGORY_DEFAULT);

  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() {
    FakeWizardProvider.register(
        "com.google.android.setupwizard.phenotype", "com.google.android.setupwizard.capability");
    // Capability 2 lets the page run; skips() shows 0 leads to skip code 8.
    FakeWizardProvider.capability(MINOR, 2);
    FakeWizardProvider.flag("feature_enable_dialer_joyball_page", "true");
    // The SIM country us is in this allowlist; skips() switches it to fr to get code 9.
    FakeWizardProvider.flag("dialer_joyball_page_country_allowlist", "us,gb");
    FakeWizardProvider.flag("dialer_joyball_page_show_dobby", "true");
    FakeWizardProvider.flag("dialer_joyball_page_show_sharpie", "false");
    shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("us");
  }

  /**
   * dobbyResult becomes the third argument of DialerConsentData. The consent data reaches the
   * wrapper as a PersistableBundle under DIALER_CONSENTED_INTENT_EXTRA_KEY.
   */
  private static DialerJoyballWrapper launch(boolean deferred, int dobbyResult) {
    PersistableBundle data =
        new DialerConsentData(false, false, dobbyResult, 1, false).toPersistableBundle();
    return Robolectric.buildActivity(DialerJoyballWrapper.class,
            wizardIntent(deferred, "DIALER_CONSENTED_INTENT_EXTRA_KEY", data))
        .setup()
        .get();
  }

  @Test
  public void launchesJoyball_recordsConsentStage_forwardsItsResult() throws Exception {
    installTarget(JOYBALL, false);
    DialerJoyballWrapper activity = launch(false, 4);

    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(started.requestCode).isEqualTo(1);
    assertThat(started.intent.getComponent()).isEqualTo(JOYBALL.getComponent());
    // The defaults are the opposite of the expected values, so a missing extra fails the check;
    // the extras mirror the show_dobby and show_sharpie flags.
    assertThat(started.intent.getBooleanExtra("DIALER_JOYBALL_SHOW_DOBBY", false)).isTrue();
    assertThat(started.intent.getBooleanExtra("DIALER_JOYBALL_SHOW_SHARPIE", true)).isFalse();
    // The record is stored as Base64 without line wraps. If the pref is missing, the empty default
    // decodes to no bytes.
    ConsentRecord consents = MessageNano.mergeFrom(new ConsentRecord(0),
        Base64.decode(LocalPrefs.get(context).getString("consentRecord", ""), Base64.NO_WRAP));
    assertThat(consents.info_.source).isEqualTo("DialerJoyball");
    assertThat(consents.info_.stage).isEqualTo(3);

    // The Joyball result code 101 is passed on unchanged to NEXT, and the seen flag is then set.
    shadowOf(activity).receiveResult(started.intent, 101, null);
    assertNext(activity, 101);
    assertThat(LocalPrefs.get(context).getBoolean("hasSeenDialerJoyball", false)).isTrue();
  }

  @Test
  public void skips() {
    FakeWizardProvider.capability(MINOR, 0);
    assertSkipped(launch(false, 4), 8);
    FakeWizardProvider.capability(MINOR, 2);

    FakeWizardProvider.flag("feature_enable_dialer_joyball_page", "false");
    assertSkipped(launch(false, 4), 6);
    FakeWizardProvider.flag("feature_enable_dialer_joyball_page", "true");

    LocalPrefs.get(context).edit().putBoolean("hasSeenDialerJoyball", true).apply();
    // The seen flag with a deferred launch gives 7. The flag stays set for the rest of this test.
    assertSkipped(launch(true, 4), 7);

    shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("fr");
    assertSkipped(launch(false, 4), 9);
    shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("gb");

    // The precalculation found the consent given already.
    assertSkipped(launch(false, 2), 10);

    // Every setUp condition is back, but hasSeenDialerJoyball is still true and the launch is not
    // deferred; the step skips with 3 instead of launching.
    assertSkipped(launch(false, 4), 3);
  }
}
