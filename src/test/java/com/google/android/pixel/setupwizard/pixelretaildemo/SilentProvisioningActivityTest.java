/*
 * Runs SilentProvisioningActivity under Robolectric with FakeProvisionProvider registered at the
 * provisioning authority, then checks what the activity sent and how it ended. launch stores the
 * reply the fake will return and registers the provider. It then clears recorded broadcasts and
 * starts the activity with a component and a locale. Last, it drains the activity's background
 * looper and then the main looper, so the provider call and any work posted back have both run
 * before the assertions. Success is judged by the extras the provider received and the finished
 * screen started; each failure is judged by exactly one config-result broadcast, checked in
 * assertResult.
 */
package com.google.android.pixel.setupwizard.pixelretaildemo;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.pixel.setupwizard.FakeProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class SilentProvisioningActivityTest {
  /**
   * A component in the retail demo package with a class part; the failure test shows that a
   * component from another package, or the bare package with no "/", is reported as a config error
   * instead.
   */
  private static final String DEMO = "com.google.android.retaildemo/.DemoReceiver";

  /** The wizard manager's provisioning provider. */
  public static class FakeProvisionProvider extends FakeProvider {
    /**
     * These fields are static because Robolectric creates the provider instance itself: launch
     * sets reply before the activity starts, and call stores extras for the test to read
     * afterwards.
     */
    static Bundle reply;
    static Bundle received;

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      // Any other method name fails the test from inside the provider call.
      assertThat(method).isEqualTo("provision_device_owner");
      received = extras;
      return reply;
    }
  }

  @Test
  public void provisioned_startsFinishedScreen_andEndsWithItsResult() {
    Bundle reply = new Bundle();
    reply.putBoolean("provisioning_success", true);
    SilentProvisioningActivity activity = launch(DEMO, reply);

    assertThat(FakeProvisionProvider.received.getString("provision_component_name"))
        .isEqualTo(DEMO);
    assertThat(FakeProvisionProvider.received.getString("provision_locale")).isEqualTo("en-US");
    assertThat(FakeProvisionProvider.received.getBoolean("leave_all_system_apps_enabled")).isTrue();
    // On success no config-result broadcast is expected, so the broadcast is only the failure
    // channel.
    assertThat(shadowOf(app()).getBroadcastIntents()).isEmpty();
    IntentForResult finished = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(finished.intent.getComponent().getClassName()).endsWith("FactoryProvisioningFinishedActivity");

    // Anything but RESULT_OK from the finished screen goes on as 1.
    shadowOf(activity).receiveResult(finished.intent, Activity.RESULT_CANCELED, null);
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(1);
    assertThat(activity.isFinishing()).isTrue();
  }

  @Test
  public void failures_broadcastConfigResult() {
    Bundle refused = new Bundle();
    refused.putBoolean("provisioning_success", false);
    launch(DEMO, refused);
    // A valid component with provisioning_success false is expected as
    // RESULT_PROVISIONING_RDM_FAILED, and it asks for neither factory reset nor reflow.
    assertResult("RESULT_PROVISIONING_RDM_FAILED", false);

    // Both a foreign package and a component string without a class are expected as
    // RESULT_LOADING_RDM_CONFIG_FAILED, with factory reset and reflow requested.
    launch("com.example.other/.DemoReceiver", refused);
    assertResult("RESULT_LOADING_RDM_CONFIG_FAILED", true);
    launch("com.google.android.retaildemo", refused);
    assertResult("RESULT_LOADING_RDM_CONFIG_FAILED", true);

    // A null Bundle from the provider, not just a false flag, is expected as RESULT_UNKNOWN.
    launch(DEMO, null);
    assertResult("RESULT_UNKNOWN", true);
  }

  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  private static SilentProvisioningActivity launch(String component, Bundle reply) {
    // The reply must be set before the activity is built, because the provider is called during
    // launch.
    FakeProvisionProvider.reply = reply;
    Robolectric.setupContentProvider(
        FakeProvisionProvider.class, "com.google.android.setupwizard.provision");
    // Clearing here lets assertResult count only this launch's broadcasts, which the failure test
    // needs because it launches four times in one method.
    shadowOf(app()).clearBroadcastIntents();
    Intent intent = new Intent()
        .putExtra("provision_component_name", component)
        .putExtra("provision_locale", "en-US");
    SilentProvisioningActivity activity =
        Robolectric.buildActivity(SilentProvisioningActivity.class, intent).setup().get();
    // The background looper goes first so the provider call runs, and the main looper second for
    // whatever that step posts to it. The reverse order would leave the result unhandled.
    shadowOf(activity.backgroundHandler.getLooper()).idle();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static void assertResult(String code, boolean factoryReset) {
    List<Intent> sent = shadowOf(app()).getBroadcastIntents();
    assertThat(sent).hasSize(1);
    assertThat(sent.get(0).getAction()).isEqualTo("com.google.android.factoryota.LISTEN_CONFIG_RESULT");
    Bundle result = sent.get(0).getBundleExtra("CONFIG_RESULT");
    assertThat(result.getString("RESULT_CODE")).isEqualTo(code);
    // The default of true makes a missing SUCCESSFUL key fail the test too, not only an explicit
    // true.
    assertThat(result.getBoolean("SUCCESSFUL", true)).isFalse();
    assertThat(result.getBoolean("FACTORY_RESET")).isEqualTo(factoryReset);
    // In every failure case REFLOW is expected to match FACTORY_RESET.
    assertThat(result.getBoolean("REFLOW")).isEqualTo(factoryReset);
  }
}
