package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;

import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.LoggerHandle;
import unnamed.WarrantyEventProto;

@RunWith(RobolectricTestRunner.class)
public class WarrantyWrapperTest {

  @Test
  public void launchesWarrantyPage_logsItsDataAndForwardsTheResult() throws Exception {
    ShadowSystemProperties.override("setupwizard.feature.show_digital_warranty", "true");
    ShadowSystemProperties.override("ro.boot.warranty.sku", "ABCDEFGHIJKL");
    Activity activity = launch();

    IntentForResult warranty = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(warranty.requestCode).isEqualTo(1);
    assertThat(warranty.intent.getAction())
        .isEqualTo("com.google.android.settings.warranty.SUW_DIGITAL_WARRANTY");
    assertThat(warranty.intent.getPackage()).isEqualTo("com.android.settings");
    assertThat(warranty.intent.getBooleanExtra("firstRun", false)).isTrue();

    Intent data = new Intent().putExtra("isLanguageClashes", true)
        .putExtra("userStayDuration", 1500L).putExtra("loadingTextDuration", 300L);
    shadowOf(activity).receiveResult(warranty.intent, Activity.RESULT_OK, data);
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_OK);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(-1);

    SetupCompatServiceInvoker metrics = SetupCompatServiceInvoker.get(activity);
    Pair<Integer, Bundle> metric = metrics.loggedMetrics.get(metrics.loggedMetrics.size() - 1);
    assertThat(metric.second.getInt("messageType")).isEqualTo(4);
    WarrantyEventProto event = MessageNano.mergeFrom(
        new WarrantyEventProto(), metric.second.getByteArray("message"));
    assertThat(event.isLanguageClashes).isTrue();
    assertThat(event.userStayDuration).isEqualTo(1500L);
    assertThat(event.loadingTextDuration).isEqualTo(300L);
    assertThat(event.warrantySku).isEqualTo("ABCDEFGHIJ");
    LoggerHandle analytics = ((WarrantyWrapper) activity).analytics;
    assertThat(analytics.logged.get(analytics.logged.size() - 1).eventCode).isEqualTo(249614);
  }

  @Test
  public void skipsWithFirstUserWhenFlagOff_andFinishesOnProvisionedDevice() {
    Activity off = launch();
    assertThat(shadowOf(off).getResultCode()).isEqualTo(Activity.RESULT_FIRST_USER);
    Intent next = shadowOf(off).getNextStartedActivity();
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(1);
    assertThat(off.isFinishing()).isTrue();

    ShadowSystemProperties.override("setupwizard.feature.show_digital_warranty", "true");
    Settings.Global.putInt(
        RuntimeEnvironment.getApplication().getContentResolver(), "device_provisioned", 1);
    Activity provisioned = launch();
    assertThat(shadowOf(provisioned).getNextStartedActivity()).isNull();
    assertThat(provisioned.isFinishing()).isTrue();
  }

  private static Activity launch() {
    Intent launch = new Intent().putExtra("firstRun", true);
    return Robolectric.buildActivity(WarrantyWrapper.class, launch).setup().get();
  }
}
