/*
 * Robolectric tests for SubZeroWrapper, which starts the SubZero setup activity for a result and
 * maps its reply onto the wizard result, or finishes at once with a skip code. The first test
 * installs the target, checks the launch, then feeds back replies 101 and 102. The second walks
 * the skip conditions, starting from a provider with no capability or flag set.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertNext;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertSkipped;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.installTarget;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.loggedSetupEvent;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.wizardIntent;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.pixel.setupwizard.TestApp;
import com.google.android.pixel.setupwizard.util.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import unnamed.SubZeroSetupState;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SubZeroWrapperTest {
  private static final String MINOR =
      "has_minor_restrictions_on_pixel_intelligence_feature_capability";
  private static final String FLAG = "feature_enable_pixel_subzero_onboarding_page";
  /**
   * The wrapper's launch must match this intent by action, package and default category;
   * installTarget makes it resolvable.
   */
  private static final Intent SUBZERO =
      new Intent("com.google.android.apps.pixel.subzero.suw.SET_UP")
          .setPackage("com.google.android.apps.pixel.subzero")
          .addCategory(Intent.CATEGORY_DEFAULT);

  @Before
  public void setUp() {
    // Unlike the Spoon tests, no partner authority is registered here.
    FakeWizardProvider.register(
        "com.google.android.setupwizard.phenotype", "com.google.android.setupwizard.capability");
  }

  private static SubZeroWrapper launch(boolean deferred) {
    return Robolectric.buildActivity(SubZeroWrapper.class, wizardIntent(deferred, null, null))
        .setup().get();
  }

  @Test
  public void launchesSubZero_forwardsOptInAsOkAndOtherResultsAsOne() {
    FakeWizardProvider.capability(MINOR, 2);
    FakeWizardProvider.flag(FLAG, "true");
    installTarget(SUBZERO, false);
    SubZeroWrapper activity = launch(false);

    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(started.requestCode).isEqualTo(1);
    assertThat(started.intent.filterEquals(SUBZERO)).isTrue();
    assertThat(started.intent.hasExtra("wizardBundle")).isTrue();

    // Reply 101 counts as opt-in. The step goes on with RESULT_OK and stays open,
    // hasSeenSubZeroSetup is set, and event 249612 records shown and optedIn.
    shadowOf(activity).receiveResult(started.intent, 101, null);
    assertNext(activity, Activity.RESULT_OK);
    assertThat(activity.isFinishing()).isFalse();
    assertThat(SharedPrefs.get(activity).getBoolean("hasSeenSubZeroSetup", false)).isTrue();
    SubZeroSetupState state = loggedSetupEvent(activity, 249612).subZeroSetupState;
    assertThat(state.featureState.shown).isTrue();
    assertThat(state.featureState.optedIn).isTrue();

    // A second launch in the same test gets reply 102, which is forwarded as RESULT_FIRST_USER,
    // that is 1.
    SubZeroWrapper declined = launch(false);
    shadowOf(declined).receiveResult(
        shadowOf(declined).getNextStartedActivityForResult().intent, 102, null);
    assertNext(declined, Activity.RESULT_FIRST_USER);
  }

  @Test
  public void skips() {
    // With no capability set, the first check fails with 8. Setting MINOR to 2 moves on to the
    // flag check, which gives 6 while the flag is unset.
    assertSkipped(launch(false), 8);

    FakeWizardProvider.capability(MINOR, 2);
    assertSkipped(launch(false), 6);

    FakeWizardProvider.flag(FLAG, "true");
    SharedPrefs.get(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("hasSeenSubZeroSetup", true).commit();
    // In deferred setup, hasSeenSubZeroSetup set to true gives 7 and logs skipReason 2.
    SubZeroWrapper seen = launch(true);
    assertSkipped(seen, 7);
    assertThat(loggedSetupEvent(seen, 249612).subZeroSetupState.skipReason).isEqualTo(2);

    // Outside deferred setup the seen page is not skipped; SubZero is not installed.
    assertSkipped(launch(false), 3);
  }
}
