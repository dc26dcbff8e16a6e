/*
 * Launches AlwaysOnDisplayOptInActivity with wizard extras and checks the choice through the
 * doze_always_on secure setting, the activity's result and the result code carried by the wizard
 * NEXT intent. setUp makes the shadow ambient display able to show always-on display. tearDown
 * clears two static flag overrides so that one test's value does not reach the next. Flags are
 * overridden before buildActivity so the launch already sees them.
 */
package com.google.android.pixel.setupwizard.alwaysondisplay;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAmbientDisplayConfiguration;

@RunWith(RobolectricTestRunner.class)
public class AlwaysOnDisplayOptInActivityTest {

  private static final Intent WIZARD = new Intent()
      .putExtra("firstRun", true)
      .putExtra("theme", "glif_v4_light")
      .putExtra("wizardBundle", new Bundle());

  @Before
  public void setUp() {
    // A doze component plus availability; skips_whenUnavailableOrFlagOff clears availability alone
    // to reach the skip path.
    ShadowAmbientDisplayConfiguration.setDozeComponent("doze/.DozeService");
    ShadowAmbientDisplayConfiguration.setDozeAlwaysOnDisplayAvailable(true);
  }

  @After
  public void tearDown() {
    AlwaysOnDisplayOptInActivity.ALWAYS_ON_DISPLAY_OPT_IN_ENABLED.resetOverride();
    AlwaysOnDisplayOptInActivity.ALWAYS_ON_DISPLAY_SUGGESTION_ITEM_ENABLED.resetOverride();
  }

  static FooterBarMixin footer(Activity activity) {
    GlifLayout layout = activity.findViewById(R.id.setup_wizard_layout);
    return layout.getMixin(FooterBarMixin.class);
  }

  static int dozeAlwaysOn(Activity activity) {
    // -1 stands for an absent key, so the 0 seen right after launch in yes_turnsOnAndEndsOk means
    // the page wrote 0 itself.
    return Settings.Secure.getInt(activity.getContentResolver(), "doze_always_on", -1);
  }

  static int nextResult(Activity activity) {
    // This takes the intent off the shadow's queue, so each call sees the next start; with none
    // started, next is null and getAction throws.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    return next.getIntExtra("com.android.setupwizard.ResultCode", 0);
  }

  @Test
  public void yes_turnsOnAndEndsOk() {
    Activity activity =
        Robolectric.buildActivity(AlwaysOnDisplayOptInActivity.class, WIZARD).setup().get();
    assertThat(dozeAlwaysOn(activity)).isEqualTo(0);

    footer(activity).getPrimaryButtonView().performClick();

    assertThat(dozeAlwaysOn(activity)).isEqualTo(1);
    // RESULT_OK is -1, and both the activity result and the forwarded NEXT code must equal it.
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_OK);
    assertThat(nextResult(activity)).isEqualTo(Activity.RESULT_OK);
  }

  @Test
  public void no_turnsOffEndsOptedOutAndEnablesSuggestionPage() {
    AlwaysOnDisplayOptInActivity.ALWAYS_ON_DISPLAY_SUGGESTION_ITEM_ENABLED.override("true");
    Activity activity =
        Robolectric.buildActivity(AlwaysOnDisplayOptInActivity.class, WIZARD).setup().get();
    // Checked before any click: with the suggestion flag on, the launch itself leaves the base
    // page's component enabled.
    assertThat(activity.getPackageManager().getComponentEnabledSetting(
        new ComponentName(activity, AlwaysOnDisplayBaseActivity.class)))
        .isEqualTo(PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

    footer(activity).getSecondaryButtonView().performClick();

    assertThat(dozeAlwaysOn(activity)).isEqualTo(0);
    // The No button keeps the setting at 0 and sends result code 101 with NEXT.
    assertThat(nextResult(activity)).isEqualTo(101);
  }

  @Test
  public void skips_whenUnavailableOrFlagOff() {
    ShadowAmbientDisplayConfiguration.setDozeAlwaysOnDisplayAvailable(false);
    Activity unavailable =
        Robolectric.buildActivity(AlwaysOnDisplayOptInActivity.class, WIZARD).setup().get();
    // 1 is Activity.RESULT_FIRST_USER, used for both skip causes.
    assertThat(nextResult(unavailable)).isEqualTo(1);
    assertThat(unavailable.isFinishing()).isTrue();

    ShadowAmbientDisplayConfiguration.setDozeAlwaysOnDisplayAvailable(true);
    // Availability is restored first, so only the flag differs in this second launch.
    AlwaysOnDisplayOptInActivity.ALWAYS_ON_DISPLAY_OPT_IN_ENABLED.override("false");
    Activity flagOff =
        Robolectric.buildActivity(AlwaysOnDisplayOptInActivity.class, WIZARD).setup().get();
    assertThat(nextResult(flagOff)).isEqualTo(1);
    assertThat(flagOff.isFinishing()).isTrue();
  }

  @Test
  public void basePage_onItsOwn_writesChoiceAndFinishes() {
    Activity activity = Robolectric.buildActivity(AlwaysOnDisplayBaseActivity.class).setup().get();

    footer(activity).getPrimaryButtonView().performClick();

    assertThat(dozeAlwaysOn(activity)).isEqualTo(1);
    // Launched without wizard extras, the base page writes the setting and finishes with
    // RESULT_CANCELED and no NEXT intent.
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_CANCELED);
    assertThat(activity.isFinishing()).isTrue();
    assertThat(shadowOf(activity).getNextStartedActivity()).isNull();
  }
}
