/*
 * Robolectric tests for WarrantyWrapper, driven by system property overrides instead of the wizard
 * provider. With the digital warranty property on, the wrapper starts the settings warranty page
 * for a result. It then logs the returned durations and language flag together with a SKU read
 * from a boot property, and forwards the result. With the property off the step is skipped with 1;
 * on a provisioned device it finishes without starting anything.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertNext;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertSkipped;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.loggedSetupEvent;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.wizardIntent;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;

import com.google.android.pixel.setupwizard.TestApp;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.WarrantyEventProto;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WarrantyWrapperTest {

  private static WarrantyWrapper launch() {
    return Robolectric.buildActivity(WarrantyWrapper.class, wizardIntent(false, null, null))
        .setup().get();
  }

  @Test
  public void launchesWarrantyPage_logsItsDataAndForwardsTheResult() throws Exception {
    ShadowSystemProperties.override("setupwizard.feature.show_digital_warranty", "true");
    // A twelve-character SKU; both logged records are expected to hold only its first ten
    // characters, ABCDEFGHIJ.
    ShadowSystemProperties.override("ro.boot.warranty.sku", "ABCDEFGHIJKL");
    WarrantyWrapper activity = launch();

    IntentForResult warranty = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(warranty.requestCode).isEqualTo(1);
    assertThat(warranty.intent.getAction())
        .isEqualTo("com.google.android.settings.warranty.SUW_DIGITAL_WARRANTY");
    assertThat(warranty.intent.getPackage()).isEqualTo("com.android.settings");
    assertThat(warranty.intent.hasExtra("wizardBundle")).isTrue();

    // Extras returned by the warranty page; each must reappear in the WarrantyEventProto logged
    // with messageType 4.
    Intent data = new Intent().putExtra("isLanguageClashes", true)
        .putExtra("userStayDuration", 1500L).putExtra("loadingTextDuration", 300L);
    shadowOf(activity).receiveResult(warranty.intent, Activity.RESULT_OK, data);
    assertNext(activity, Activity.RESULT_OK);

    SetupCompatServiceInvoker metrics = SetupCompatServiceInvoker.get(activity);
    // Takes the newest metric and throws if none was logged.
    Pair<Integer, Bundle> metric = metrics.loggedMetrics.get(metrics.loggedMetrics.size() - 1);
    assertThat(metric.second.getInt("messageType")).isEqualTo(4);
    WarrantyEventProto event = MessageNano.mergeFrom(
        new WarrantyEventProto(), metric.second.getByteArray("message"));
    assertThat(event.isLanguageClashes).isTrue();
    assertThat(event.userStayDuration).isEqualTo(1500L);
    assertThat(event.loadingTextDuration).isEqualTo(300L);
    assertThat(event.warrantySku).isEqualTo("ABCDEFGHIJ");
    assertThat(loggedSetupEvent(activity, 249614).warranty.warrantySku).isEqualTo("ABCDEFGHIJ");
  }

  @Test
  public void skipsWithFirstUserWhenFlagOff_andFinishesOnProvisionedDevice() {
    // The warranty property is still unset here, so this launch takes the flag-off skip with code
    // 1.
    assertSkipped(launch(), 1);

    ShadowSystemProperties.override("setupwizard.feature.show_digital_warranty", "true");
    // With device_provisioned at 1, the wrapper must finish without starting the warranty page.
    Settings.Global.putInt(
        RuntimeEnvironment.getApplication().getContentResolver(), "device_provisioned", 1);
    Activity provisioned = launch();
    assertThat(shadowOf(provisioned).getNextStartedActivityForResult()).isNull();
    assertThat(provisioned.isFinishing()).isTrue();
  }
}
