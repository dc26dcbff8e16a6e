/*
 * Checks the wrapper activity that starts the agent app's setup page, records a consent entry,
 * forwards the page's result and logs a page event, and the skip codes it gives otherwise. setUp
 * registers the fake phenotype and capability providers, sets the child-restriction capability to
 * 2 and turns the pearl page flag on. Each case then changes one input and launches a fresh
 * activity. The input may be a flag, the capability, a local preference, a global setting or the
 * skipPixelScreenshotsOptIn data.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertNext;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertSkipped;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.loggedSetupEvent;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.wizardIntent;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.TestApp;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.protobuf.nano.MessageNano;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import unnamed.AgentPageEvent;
import unnamed.ConsentRecord;
import unnamed.SkipOptInData;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AgentWrapperTest {
  private static final String CHILD =
      "has_child_restrictions_on_pixel_intelligence_feature_capability";

  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() {
    FakeWizardProvider.register(
        "com.google.android.setupwizard.phenotype", "com.google.android.setupwizard.capability");
    // With 2 the page shows; with 0 the wrapper skips with 9, as the skips test checks.
    FakeWizardProvider.capability(CHILD, 2);
    FakeWizardProvider.flag("feature_enable_pearl_page", "true");
  }

  private static AgentWrapper launch(boolean deferred, PersistableBundle data) {
    return Robolectric.buildActivity(
            AgentWrapper.class, wizardIntent(deferred, "skipPixelScreenshotsOptIn", data))
        .setup()
        .get();
  }

  @Test
  public void launchesAgentApp_recordsConsent_forwardsItsResult() throws Exception {
    // The flag at its default: the device, language and country decide.
    FakeWizardProvider.flag("feature_enable_pearl_page", "");
    // With the flag empty, this system feature, the US locale and a US SIM country together let
    // the page show; the skips test gets 6 for an empty flag without them.
    shadowOf(context.getPackageManager())
        .setSystemFeature("com.google.android.feature.PIXEL_2024_EXPERIENCE", true);
    Locale.setDefault(Locale.US);
    shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("us");

    AgentWrapper activity = launch(false, new SkipOptInData(false, 2).toPersistableBundle());
    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(started.requestCode).isEqualTo(1);
    assertThat(started.intent.getAction()).isEqualTo(context.getString(R.string.agent_setup_action));
    assertThat(started.intent.getPackage()).isEqualTo(context.getString(R.string.agent_package_name));
    // The record is stored in local preferences as base64 without line wraps; its first entry
    // holds the screenshots opt-in as false, matching the false passed to SkipOptInData, with
    // source 1.
    ConsentRecord consents = MessageNano.mergeFrom(new ConsentRecord(0),
        Base64.decode(LocalPrefs.get(context).getString("consentRecord", ""), Base64.NO_WRAP));
    assertThat(consents.entry_[0].name).isEqualTo("PixelScreenshots");
    assertThat(consents.entry_[0].value).isEqualTo("false");
    assertThat(consents.entry_[0].source).isEqualTo(1);

    // 103 (accepted in another flow) goes on as 101.
    shadowOf(activity).receiveResult(started.intent, 103, null);
    assertNext(activity, 101);
    // The result also marks the agent as seen, which the skips test shows makes a deferred launch
    // skip with 7.
    assertThat(LocalPrefs.get(context).getBoolean("hasSeenAgent", false)).isTrue();
    // The event is found by id 249611 among what the activity logged; it records the page as shown
    // and accepted in the alternate flow that 103 stands for.
    AgentPageEvent event = loggedSetupEvent(activity, 249611).agentPageEvent;
    assertThat(event.result.shown).isTrue();
    assertThat(event.result.accepted).isTrue();
    assertThat(event.alternateFlow).isTrue();
  }

  @Test
  public void skips() {
    // Each block changes one input and restores it afterwards, so the next block skips only for
    // its own reason.
    FakeWizardProvider.capability(CHILD, 0);
    AgentWrapper childAccount = launch(false, null);
    assertSkipped(childAccount, 9);
    assertThat(loggedSetupEvent(childAccount, 249611).agentPageEvent.skipReason).isEqualTo(5);
    FakeWizardProvider.capability(CHILD, 2);

    FakeWizardProvider.flag("feature_enable_pearl_page", "false");
    assertSkipped(launch(false, null), 6);
    FakeWizardProvider.flag("feature_enable_pearl_page", "");
    assertSkipped(launch(false, null), 6);
    FakeWizardProvider.flag("feature_enable_pearl_page", "true");

    // hasSeenAgent and the global in-app response setting each give 7; both are tried on deferred
    // launches.
    LocalPrefs.get(context).edit().putBoolean("hasSeenAgent", true).apply();
    assertSkipped(launch(true, null), 7);
    LocalPrefs.get(context).edit().putBoolean("hasSeenAgent", false).apply();
    Settings.Global.putInt(context.getContentResolver(), "pearlAiPromptRespondedInApp", 1);
    assertSkipped(launch(true, null), 7);

    // SkipOptInData with true as its first argument gives 10.
    assertSkipped(launch(false, new SkipOptInData(true, 2).toPersistableBundle()), 10);

    // The agent app is not installed: only the wizard manager's next step resolves.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    // checkActivities makes starting an intent with no resolving activity fail, so only the next
    // step can start and the wrapper skips with 3.
    WrapperSteps.installTarget(new Intent("com.android.wizard.NEXT"), false);
    assertSkipped(launch(false, null), 3);
  }
}
