/*
 * Tests the wrapper placed in front of the parental notice, reached through two actions: LEGACY
 * and SETUP. The wrapper reads setup feature properties, the default locale, is_locale_set, a
 * child-account answer from PartnerFeatures, and whether the notice activity is enabled. Depending
 * on these it either skips or starts the notice for a result and forwards its outcome. When it
 * skips, it stores a reason in LocalPrefs, logs event 249613 and sends NEXT with result 1. setUp
 * saves the locale and switches it to France, registers the provider and resets the static
 * child-account flag.
 */
package com.google.android.pixel.setupwizard.parentalnotice;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.FakeProvider;
import com.google.android.pixel.setupwizard.TestApp;
import com.google.android.pixel.setupwizard.util.LocalPrefs;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ParentalNoticeWrapperTest {

  private static final String LEGACY = "com.google.android.pixel.setupwizard.PARENTAL_NOTICE_WRAPPER";
  private static final String SETUP = "com.google.android.pixel.setupwizard.PARENTAL_SETUP_WRAPPER";

  /** The wizard manager's partner feature provider, answering is_unicorn_child_account. */
  public static class PartnerFeatures extends FakeProvider {
    /**
     * Static so tests can flip it without a provider handle; setUp resets it because a static
     * value outlives each test.
     */
    static boolean childAccount;

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      Bundle result = new Bundle();
      // The answer is keyed by arg and is true only for is_unicorn_child_account while
      // childAccount is set.
      result.putBoolean(arg, arg.equals("is_unicorn_child_account") && childAccount);
      return result;
    }
  }

  private Locale locale;

  @Before
  public void setUp() {
    locale = Locale.getDefault();
    Locale.setDefault(Locale.FRANCE);
    Robolectric.setupContentProvider(PartnerFeatures.class, "com.google.android.setupwizard.phenotype");
    PartnerFeatures.childAccount = false;
  }

  @After
  public void tearDown() {
    Locale.setDefault(locale);
  }

  private static Intent wizardIntent(String action) {
    return new Intent(action)
        .putExtra("firstRun", true)
        .putExtra("theme", "glif_v4_light")
        .putExtra("wizardBundle", new Bundle());
  }

  private static void set(String feature, boolean on) {
    // Sets setupwizard.feature.<name> to "true" or "false".
    ShadowSystemProperties.override("setupwizard.feature." + feature, String.valueOf(on));
  }

  /** Runs the wrapper and returns the skip reason it stored, after checking that it skipped. */
  private static int skipReason(String action) {
    ParentalNoticeWrapper wrapper =
        Robolectric.buildActivity(ParentalNoticeWrapper.class, wizardIntent(action)).create().get();
    assertThat(wrapper.isFinishing()).isTrue();
    Intent next = shadowOf(wrapper).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(1);
    // The last logged event, not just some event, must have code 249613.
    assertThat(wrapper.analytics.logged.get(wrapper.analytics.logged.size() - 1).eventCode)
        .isEqualTo(249613);
    // Adds 1 to the stored reason, so an unset preference (-1) gives 0 and cannot match any
    // expected reason.
    return LocalPrefs.get(wrapper).getInt("parental_notice_skip_reason", -1) + 1;
  }

  @Test
  public void skips_withTheReasonOfEachCase() {
    // With no features on, the legacy action skips with reason 2.
    assertThat(skipReason(LEGACY)).isEqualTo(2);

    set("enable_parental_notice_activity", true);
    // With the notice feature on, the reason is 3, and it stays 3 after is_locale_set is 1 and the
    // default becomes US.
    assertThat(skipReason(LEGACY)).isEqualTo(3);
    Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "is_locale_set", 1);
    Locale.setDefault(Locale.US);
    assertThat(skipReason(LEGACY)).isEqualTo(3);
    Locale.setDefault(Locale.FRANCE);

    // The setup action with parental setup off gives 7; once that feature is on, legacy gives 5
    // and setup for a child account gives 6.
    assertThat(skipReason(SETUP)).isEqualTo(7);
    set("enable_parental_setup", true);
    assertThat(skipReason(LEGACY)).isEqualTo(5);
    PartnerFeatures.childAccount = true;
    assertThat(skipReason(SETUP)).isEqualTo(6);

    PartnerFeatures.childAccount = false;
    // A resolver for NEXT plus checkActivities(true) makes starts need a resolvable target; with
    // the notice component then disabled, setup skips with 4.
    ResolveInfo wizardManager = new ResolveInfo();
    wizardManager.activityInfo = new ActivityInfo();
    wizardManager.activityInfo.packageName = "com.google.android.setupwizard";
    wizardManager.activityInfo.name = "WizardManager";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent("com.android.wizard.NEXT"), wizardManager);
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    RuntimeEnvironment.getApplication().getPackageManager().setComponentEnabledSetting(
        new ComponentName(RuntimeEnvironment.getApplication(), ParentalNoticeActivity.class),
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
    assertThat(skipReason(SETUP)).isEqualTo(4);
  }

  @Test
  public void legacyNotice_launchesWithWizardExtrasReportsItsResultAndRestarts() {
    set("enable_parental_notice_activity", true);
    Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "is_locale_set", 1);
    ActivityController<ParentalNoticeWrapper> controller =
        Robolectric.buildActivity(ParentalNoticeWrapper.class, wizardIntent(LEGACY)).setup();
    ParentalNoticeWrapper wrapper = controller.get();

    Intent notice = shadowOf(wrapper).getNextStartedActivityForResult().intent;
    assertThat(notice.getAction()).isEqualTo("com.google.android.pixel.setupwizard.PARENTAL_NOTICE");
    // The notice intent is limited to the wrapper's own package and carries the wizard's theme and
    // firstRun extras.
    assertThat(notice.getPackage()).isEqualTo(wrapper.getPackageName());
    assertThat(notice.getStringExtra("theme")).isEqualTo("glif_v4_light");
    assertThat(notice.getBooleanExtra("firstRun", false)).isTrue();

    // RESULT_OK from the notice is forwarded as NEXT with -1.
    shadowOf(wrapper).receiveResult(notice, Activity.RESULT_OK, null);
    Intent next = shadowOf(wrapper).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(-1);

    // Back from the next step: the notice starts again.
    shadowOf(wrapper).receiveResult(next, Activity.RESULT_CANCELED, null);
    // After the next step returns RESULT_CANCELED, a pause and resume makes the wrapper start the
    // notice again.
    controller.pause().resume();
    assertThat(shadowOf(wrapper).getNextStartedActivityForResult().intent.getAction())
        .isEqualTo("com.google.android.pixel.setupwizard.PARENTAL_NOTICE");

    // Cancelling the notice itself finishes the wrapper.
    shadowOf(wrapper).receiveResult(notice, Activity.RESULT_CANCELED, null);
    assertThat(wrapper.isFinishing()).isTrue();
  }
}
