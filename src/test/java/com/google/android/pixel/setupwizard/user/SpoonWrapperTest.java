/*
 * Robolectric tests for SpoonWrapper, the step that starts the Spoon app for a result or finishes
 * with a skip code. The launch test checks the extras forwarded with the launch intent. It also
 * checks that the logged opt-in and the next step follow the spoonOptedIn secure setting, not the
 * returned result code. The skip test walks the skip conditions in sequence, undoing each cause
 * before the next one. WrapperSteps helpers build the wizard intent, make a target resolvable and
 * read back logged setup events.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertNext;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertSkipped;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.installTarget;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.loggedSetupEvent;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.wizardIntent;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.R;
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

import unnamed.SpoonState;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SpoonWrapperTest {
  private static final String MINOR =
      "has_minor_restrictions_on_pixel_intelligence_feature_capability";

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Action and package come from the same string resources; filterEquals below compares the
   * started intent against this one.
   */
  private final Intent spoon = new Intent(context.getString(R.string.moment_activity_spoon_action))
      .setPackage(context.getString(R.string.moment_activity_spoon_package_name));

  @Before
  public void setUp() {
    FakeWizardProvider.register("com.google.android.setupwizard.phenotype",
        "com.google.android.setupwizard.capability", "com.google.android.setupwizard.partner");
    // Minor capability 2 and the Spoon page flag on are the baseline that the skip test departs
    // from one cause at a time.
    FakeWizardProvider.capability(MINOR, 2);
    FakeWizardProvider.flag("feature_enable_spoon_page", "true");
  }

  /**
   * deferred selects the deferred-setup form of the wizard intent; the two nulls are passed
   * through to WrapperSteps.wizardIntent unchanged.
   */
  private static SpoonWrapper launch(boolean deferred) {
    return Robolectric.buildActivity(SpoonWrapper.class, wizardIntent(deferred, null, null))
        .setup()
        .get();
  }

  @Test
  public void launchesSpoon_forwardsTheOptIn() {
    installTarget(spoon, true);
    shadowOf(AccountManager.get(context)).addAccount(new Account("user@example.com", "com.google"));
    FakeWizardProvider.flag("feature_enable_watermark", "true");
    FakeWizardProvider.partner("isGlifExpressiveEnabled", "isSuwUseModalDialogEnabled");
    SpoonWrapper activity = launch(false);

    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    // The launch must use request code 0x10 and match spoon by action, package and the other
    // fields filterEquals compares.
    assertThat(started.requestCode).isEqualTo(0x10);
    assertThat(started.intent.filterEquals(spoon)).isTrue();
    assertThat(started.intent.getStringExtra("primaryAccountName")).isEqualTo("user@example.com");
    assertThat(started.intent.getBooleanExtra("isWatermarkEnabled", false)).isTrue();
    // The default passed is true, so this check passes only if the wrapper puts false explicitly.
    assertThat(started.intent.getBooleanExtra("enableCompanionDeviceTextInSpoon", true)).isFalse();
    assertThat(started.intent.getBooleanExtra("isGlifExpressiveEnabled", false)).isTrue();
    assertThat(started.intent.getBooleanExtra("shouldApplyModalDialog", false)).isTrue();

    // The outcome is the one the app wrote in the setting, whatever its result code.
    Settings.Secure.putInt(context.getContentResolver(), "spoonOptedIn", 0x10);
    // Result code 1 is passed to show the code is ignored; assertNext expects -1 because the
    // setting written above says opted in.
    shadowOf(activity).receiveResult(started.intent, 1, null);
    assertNext(activity, -1);
    assertThat(SharedPrefs.get(context).getBoolean("hasSeenSpoonSUWPageInInitialFlow", false))
        .isTrue();
    // Setup event 249610 carries the Spoon state; after the opt-in above, both shown and optedIn
    // must be true.
    SpoonState state = loggedSetupEvent(activity, 249610).spoonStateEvent.state;
    assertThat(state.shown).isTrue();
    assertThat(state.optedIn).isTrue();
  }

  @Test
  public void skipChecks_inOrder() {
    FakeWizardProvider.flag("feature_enable_spoon_page", "false");
    SpoonWrapper step = launch(false);
    assertSkipped(step, 6);
    assertThat(loggedSetupEvent(step, 249610).spoonStateEvent.skipReason).isEqualTo(1);
    FakeWizardProvider.flag("feature_enable_spoon_page", "true");

    SharedPrefs.get(context).edit().putBoolean("hasSeenSpoonSUWPageInInitialFlow", true).apply();
    assertSkipped(launch(true), 7);
    SharedPrefs.get(context).edit().clear().apply();

    PackageInfo installed = new PackageInfo();
    installed.packageName = spoon.getPackage();
    installed.setLongVersionCode(100);
    shadowOf(context.getPackageManager()).installPackage(installed);
    assertSkipped(launch(true), 6);
    FakeWizardProvider.flag("disallowed_spoon_min_version_in_deferred", "101");

    FakeWizardProvider.capability(MINOR, 0);
    assertSkipped(launch(true), 8);
    FakeWizardProvider.capability(MINOR, 2);

    Settings.Secure.putInt(context.getContentResolver(), "spoonOptedIn", 1);
    assertSkipped(launch(true), 7);
    Settings.Secure.putInt(context.getContentResolver(), "spoonOptedIn", 0);

    FakeWizardProvider.flag("enable_ace_screen", "true");
    assertSkipped(launch(true), 9);
    FakeWizardProvider.flag("enable_ace_screen", "false");

    assertSkipped(launch(true), 3);
    // The first launch's step returned skipReason 1 earlier and returns 3 now, so the event read
    // follows the latest launch, not the activity passed in.
    assertThat(loggedSetupEvent(step, 249610).spoonStateEvent.skipReason).isEqualTo(3);
  }
}
