/*
 * Drives CarrierConsentWrapper through Robolectric. A non-deferred launch starts the carrier
 * consent activity for result, forwards whatever result code comes back through the wizard NEXT
 * intent, and records hasSeenCarrierConsent in device-protected preferences. The skip cases end
 * with RESULT_FIRST_USER (1) and finish the activity.
 */
package com.google.android.pixel.setupwizard.carrier;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CarrierConsentWrapperTest {

  @Test
  public void launchesCarrierConsent_forwardsItsResultAndRecordsSeen() {
    Activity activity = launch(false);

    IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
    // Request code 10004 and the carriersetup package identify the consent start, and the theme
    // extra from the launch intent is passed on.
    assertThat(consent.requestCode).isEqualTo(10004);
    assertThat(consent.intent.getAction())
        .isEqualTo("com.google.android.carriersetup.CARRIER_CONSENT");
    assertThat(consent.intent.getPackage()).isEqualTo("com.google.android.carriersetup");
    assertThat(consent.intent.getStringExtra("theme")).isEqualTo("glif_v4_light");

    // 7 is an arbitrary code, so matching it in both the result and the NEXT extra shows the code
    // is passed through unchanged.
    shadowOf(activity).receiveResult(consent.intent, 7, null);
    assertNextAction(activity, 7);
    assertThat(activity.isFinishing()).isFalse();
    assertThat(prefs().getBoolean("hasSeenCarrierConsent", false)).isTrue();
  }

  @Test
  public void skipsWithFirstUser_whenSeenInDeferredSetupOrNoConsentPage() {
    // commit writes synchronously, so the flag is stored before the activity is created.
    prefs().edit().putBoolean("hasSeenCarrierConsent", true).commit();
    // A step finished in onCreate is not resumed.
    Activity seen = Robolectric.buildActivity(CarrierConsentWrapper.class, wizardIntent(true))
        .create().get();
    assertNextAction(seen, 1);
    assertThat(seen.isFinishing()).isTrue();

    // Only the wizard manager is installed: the consent page is not.
    ShadowPackageManager pm =
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    ComponentName wizardManager = new ComponentName("com.google.android.setupwizard", "Next");
    pm.addActivityIfNotPresent(wizardManager);
    // The wizard manager gets a NEXT filter with the default category, so the wrapper's NEXT start
    // still resolves once activity checks are on.
    IntentFilter next = new IntentFilter("com.android.wizard.NEXT");
    next.addCategory(Intent.CATEGORY_DEFAULT);
    pm.addIntentFilterForActivity(wizardManager, next);
    // With checking on, starting an intent that no activity resolves fails, which is how the
    // consent intent becomes unavailable here.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    // The seen flag written above is still set; this launch is not deferred.
    Activity missing = launch(false);
    assertNextAction(missing, 1);
    assertThat(missing.isFinishing()).isTrue();
  }

  private static void assertNextAction(Activity activity, int resultCode) {
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(resultCode);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(resultCode);
  }

  private static SharedPreferences prefs() {
    // The device-protected store and file name must match the wrapper's; each Robolectric test
    // starts with empty preferences.
    return RuntimeEnvironment.getApplication()
        .createDeviceProtectedStorageContext()
        .getSharedPreferences("PixelSetupWizardCarrierConsentPrefs", Context.MODE_PRIVATE);
  }

  private static Intent wizardIntent(boolean deferred) {
    return new Intent().putExtra("deferredSetup", deferred).putExtra("theme", "glif_v4_light");
  }

  private static Activity launch(boolean deferred) {
    return Robolectric.buildActivity(CarrierConsentWrapper.class, wizardIntent(deferred))
        .setup().get();
  }
}
