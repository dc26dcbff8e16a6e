/*
 * Tests for LocaleSetupWrapper. When it runs, it opens the locale and region picker with the
 * warranty SKU, and on return it saves the default locale in prefs and ends with RESULT_OK.
 * skips() sets one condition at a time, asserts the expected skip code, then restores that
 * condition.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertNext;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertSkipped;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.wizardIntent;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.util.Base64;

import com.google.android.pixel.setupwizard.TestApp;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.protobuf.nano.MessageNano;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.LocaleRecord;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LocaleSetupWrapperTest {

  private static Activity launch() {
    return Robolectric.buildActivity(LocaleSetupWrapper.class, wizardIntent(false, null, null))
        .setup().get();
  }

  @Test
  public void opensLocalePicker_andOnReturnSavesLocaleAndEndsWithOk() throws Exception {
    // The SKU property is passed to the picker as extra_psku.
    ShadowSystemProperties.override("ro.boot.warranty.sku", "B1");
    Activity activity = launch();

    IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(picker.requestCode).isEqualTo(12003);
    assertThat(picker.intent.getAction())
        .isEqualTo("com.google.android.settings.localepicker.LOCALE_REGION_PICKER");
    assertThat(picker.intent.getStringExtra("extra_psku")).isEqualTo("B1");
    assertThat(picker.intent.hasExtra("wizardBundle")).isTrue();

    // Even though the picker returns RESULT_FIRST_USER, the step still ends with RESULT_OK.
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_FIRST_USER, null);
    assertNext(activity, Activity.RESULT_OK);
    assertThat(activity.isFinishing()).isTrue();
    // localeRecord holds a Base64 LocaleRecord; its languageTag must match the current default
    // locale.
    byte[] saved = Base64.decode(
        LocalPrefs.get(activity).getString("localeRecord", ""), Base64.NO_WRAP);
    assertThat(MessageNano.mergeFrom(new LocaleRecord(), saved).languageTag)
        .isEqualTo(Locale.getDefault().toLanguageTag());
  }

  @Test
  public void skips() {
    // The global is_locale_set at 1 gives 103.
    Settings.Global.putInt(
        RuntimeEnvironment.getApplication().getContentResolver(), "is_locale_set", 1);
    assertSkipped(launch(), 103);
    Settings.Global.putInt(
        RuntimeEnvironment.getApplication().getContentResolver(), "is_locale_set", 0);

    // SKU AJP gives 104.
    ShadowSystemProperties.override("ro.boot.warranty.sku", "AJP");
    assertSkipped(launch(), 104);
    ShadowSystemProperties.override("ro.boot.warranty.sku", "");

    // The locale-agnostic feature property gives 107.
    ShadowSystemProperties.override("setupwizard.feature.locale_agnostic_enabled", "true");
    assertSkipped(launch(), 107);
    ShadowSystemProperties.override("setupwizard.feature.locale_agnostic_enabled", "false");

    // Only the wizard manager is installed: no locale picker.
    ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    ComponentName wizardManager = new ComponentName("com.google.android.setupwizard", "Next");
    // The NEXT filter lets the skip's own NEXT intent resolve. checkActivities(true) makes
    // starting an intent that matches no activity throw, so the picker is unavailable and the step
    // skips with 105.
    pm.addActivityIfNotPresent(wizardManager);
    IntentFilter next = new IntentFilter("com.android.wizard.NEXT");
    next.addCategory(Intent.CATEGORY_DEFAULT);
    pm.addIntentFilterForActivity(wizardManager, next);
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    assertSkipped(launch(), 105);
  }
}
