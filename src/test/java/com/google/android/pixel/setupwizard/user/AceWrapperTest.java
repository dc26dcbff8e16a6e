/*
 * Checks the wrapper activity that hands a setup step to the restore app's proactive assistance
 * page. Each test registers the fake phenotype provider with enable_ace_screen on, then builds the
 * activity from a wizard intent whose ace_precalculated_data extra holds eligibility data. The
 * tests check either the launched page and the forwarded result, or the skip code for each missing
 * condition.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertNext;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertSkipped;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.installTarget;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.wizardIntent;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.PersistableBundle;

import com.google.android.pixel.setupwizard.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import unnamed.AceEligibilityData;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AceWrapperTest {
  /**
   * Matched with filterEquals, which ignores extras, so the launched intent can carry wizardBundle
   * and still equal this one.
   */
  private static final Intent ACE =
      new Intent("com.google.android.apps.restore.onboarding.PROACTIVE_ASSISTANCE")
          .setPackage("com.google.android.apps.restore");

  @Before
  public void setUp() {
    FakeWizardProvider.register("com.google.android.setupwizard.phenotype");
    FakeWizardProvider.flag("enable_ace_screen", "true");
  }

  private static PersistableBundle aceData(boolean shouldLaunch) {
    // Only the shouldLaunch argument changes between tests; the other fields stay fixed.
    return new AceEligibilityData(true, true, false, false, false, false, null, shouldLaunch, false)
        .toPersistableBundle();
  }

  private static ActivityController<AceWrapper> start(PersistableBundle data) {
    return Robolectric.buildActivity(
            AceWrapper.class, wizardIntent(false, "ace_precalculated_data", data))
        .setup();
  }

  private static AceWrapper launch(PersistableBundle data) {
    return start(data).get();
  }

  @Test
  public void launchesRestoreApp_forwardsItsResult_relaunchesWhenBack() {
    installTarget(ACE, true);
    ActivityController<AceWrapper> controller = start(aceData(true));
    AceWrapper activity = controller.get();

    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(started.requestCode).isEqualTo(1);
    assertThat(started.intent.filterEquals(ACE)).isTrue();
    assertThat(started.intent.hasExtra("wizardBundle")).isTrue();

    // The restore page's 101 is passed on to the next step, and the wrapper stays open so it can
    // handle a return from that step.
    shadowOf(activity).receiveResult(started.intent, 101, null);
    Intent next = assertNext(activity, 101);
    assertThat(activity.isFinishing()).isFalse();

    // Back from the next step: the restore app's page starts again.
    shadowOf(activity).receiveResult(next, Activity.RESULT_CANCELED, null);
    // The page is started again only on resume, so the activity must be paused and resumed before
    // the next started intent is checked.
    controller.pause().resume();
    assertThat(shadowOf(activity).getNextStartedActivityForResult().intent.filterEquals(ACE))
        .isTrue();
  }

  @Test
  public void skips() {
    FakeWizardProvider.flag("enable_ace_screen", "false");
    // Flag off gives 103; no data or shouldLaunch false gives 104; with installTarget given false
    // for the page, the wrapper skips with 3.
    assertSkipped(launch(aceData(true)), 103);

    FakeWizardProvider.flag("enable_ace_screen", "true");
    assertSkipped(launch(null), 104);
    assertSkipped(launch(aceData(false)), 104);

    installTarget(ACE, false);
    assertSkipped(launch(aceData(true)), 3);
  }
}
