package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.util.Base64;

import com.google.android.pixel.setupwizard.util.SharedPrefs;
import com.google.protobuf.nano.MessageNano;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.LocaleRecord;

@RunWith(RobolectricTestRunner.class)
public class LocaleSetupWrapperTest {

  @Test
  public void opensLocalePicker_andOnReturnSavesLocaleAndEndsWithOk() throws Exception {
    ShadowSystemProperties.override("ro.boot.warranty.sku", "B1");
    Activity activity = launch();

    IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(picker.requestCode).isEqualTo(12003);
    assertThat(picker.intent.getAction())
        .isEqualTo("com.google.android.settings.localepicker.LOCALE_REGION_PICKER");
    assertThat(picker.intent.getStringExtra("extra_psku")).isEqualTo("B1");
    assertThat(picker.intent.getBooleanExtra("firstRun", false)).isTrue();

    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_FIRST_USER, null);
    assertNextAction(activity, Activity.RESULT_OK);
    byte[] saved = Base64.decode(
        SharedPrefs.get(activity).getString("localeRecord", ""), Base64.NO_WRAP);
    assertThat(MessageNano.mergeFrom(new LocaleRecord(), saved).languageTag)
        .isEqualTo(Locale.getDefault().toLanguageTag());
  }

  @Test
  public void skipCodes() {
    Settings.Global.putInt(
        RuntimeEnvironment.getApplication().getContentResolver(), "is_locale_set", 1);
    assertNextAction(launch(), 103);
    Settings.Global.putInt(
        RuntimeEnvironment.getApplication().getContentResolver(), "is_locale_set", 0);

    ShadowSystemProperties.override("ro.boot.warranty.sku", "AJP");
    assertNextAction(launch(), 104);
    ShadowSystemProperties.override("ro.boot.warranty.sku", "");

    ShadowSystemProperties.override("setupwizard.feature.locale_agnostic_enabled", "true");
    assertNextAction(launch(), 107);
    ShadowSystemProperties.override("setupwizard.feature.locale_agnostic_enabled", "false");

    // Only the wizard manager is installed: no locale picker.
    ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    ComponentName wizardManager = new ComponentName("com.google.android.setupwizard", "Next");
    pm.addActivityIfNotPresent(wizardManager);
    IntentFilter next = new IntentFilter("com.android.wizard.NEXT");
    next.addCategory(Intent.CATEGORY_DEFAULT);
    pm.addIntentFilterForActivity(wizardManager, next);
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    assertNextAction(launch(), 105);
  }

  private static void assertNextAction(Activity activity, int resultCode) {
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(resultCode);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(resultCode);
    assertThat(activity.isFinishing()).isTrue();
  }

  private static Activity launch() {
    Intent launch = new Intent().putExtra("firstRun", true).putExtra("theme", "glif_v4_light");
    return Robolectric.buildActivity(LocaleSetupWrapper.class, launch).setup().get();
  }
}
