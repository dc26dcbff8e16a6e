/*
 * Tests for the parental notice page. With a UK default locale and is_locale_set at 1, it shows
 * the English/French footer and only a primary button. That button writes 0 to
 * show_parental_setup_intent and finishes with RESULT_OK. With the parental-setup feature property
 * on, the primary button writes 1, sends the wizard on with -1 and keeps the page open, while the
 * secondary skips with 0 and result 1. tearDown restores the default Locale.
 */
package com.google.android.pixel.setupwizard.parentalnotice;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.TestApp;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ParentalNoticeActivityTest {

  private static final Intent NOTICE =
      new Intent("com.google.android.pixel.setupwizard.PARENTAL_NOTICE")
          .putExtra("firstRun", true)
          .putExtra("theme", "glif_v4_light")
          .putExtra("wizardBundle", new Bundle());

  /**
   * JUnit builds a new instance for each test, so this captures the default locale before the test
   * changes it.
   */
  private final Locale locale = Locale.getDefault();

  @After
  public void tearDown() {
    Locale.setDefault(locale);
  }

  private static FooterBarMixin footer(Activity activity) {
    return activity.<GlifLayout>findViewById(R.id.setup_wizard_layout)
        .getMixin(FooterBarMixin.class);
  }

  private static int setupIntent(Activity activity) {
    // Returns -1 when the flag was never written, so a missing write cannot pass as 0.
    return Settings.Global.getInt(activity.getContentResolver(), "show_parental_setup_intent", -1);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void notice_showsEnglishOverrideAndNextEndsOk() {
    Locale.setDefault(Locale.UK);
    Settings.Global.putInt(
        RuntimeEnvironment.getApplication().getContentResolver(), "is_locale_set", 1);
    Activity activity = Robolectric.buildActivity(ParentalNoticeActivity.class, NOTICE).setup().get();
    assertThat(text(activity, R.id.suw_footer_info_text))
        .isEqualTo(activity.getString(R.string.parental_notice_footer_en_fr));
    // Without parental setup there is no secondary button at all.
    assertThat(footer(activity).getSecondaryButtonView()).isNull();

    footer(activity).getPrimaryButtonView().performClick();

    assertThat(setupIntent(activity)).isEqualTo(0);
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_OK);
    assertThat(activity.isFinishing()).isTrue();
  }

  @Test
  public void parentalSetup_setUpOrSkipGoesToTheWizard() {
    ShadowSystemProperties.override("setupwizard.feature.enable_parental_setup", "true");
    Activity setUp = Robolectric.buildActivity(ParentalNoticeActivity.class, NOTICE).setup().get();
    assertThat(footer(setUp).getPrimaryButtonView().getText().toString())
        .isEqualTo(setUp.getString(R.string.parental_setup_button));

    footer(setUp).getPrimaryButtonView().performClick();

    assertThat(setupIntent(setUp)).isEqualTo(1);
    // -1 is the value of RESULT_OK; the page hands off to the wizard itself instead of finishing.
    assertThat(shadowOf(setUp).getNextStartedActivity()
        .getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(-1);
    assertThat(setUp.isFinishing()).isFalse();

    // A fresh activity under the same feature override, so it too shows the secondary skip button.
    Activity skip = Robolectric.buildActivity(ParentalNoticeActivity.class, NOTICE).setup().get();
    footer(skip).getSecondaryButtonView().performClick();

    assertThat(setupIntent(skip)).isEqualTo(0);
    assertThat(shadowOf(skip).getNextStartedActivity()
        .getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(1);
  }
}
