/*
 * Checks what the moment precalculation task answers when run through the bound task manager
 * binder. It reports consent and device flags built from the static UdcSettingsClient.settings
 * map, the device's accounts and a system feature. precalculate sends one RUN_TASK transaction
 * with encoded empty arguments and unwraps the RESULT bundle. The first test also shows that
 * answers on one binder stay as they were until the FACS cache-updated broadcast is delivered and
 * the main looper has run it.
 */
package com.google.android.pixel.setupwizard.tasks;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.PersistableBundle;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.MomentPrecalculationTask;
import unnamed.TaskManagerBinder;
import unnamed.UdcSettingsClient;

@RunWith(RobolectricTestRunner.class)
public class ConsentStringsFetcherTest {
  /**
   * The settings map is static and shared by every test, so without clearing it one test's values
   * would leak into the next.
   */
  @After
  public void tearDown() {
    UdcSettingsClient.settings.clear();
  }

  /**
   * Passes no key, so only the interface token and the encoded arguments are written; the binder
   * is a parameter so one service can be asked several times, which the caching check depends on.
   */
  static PersistableBundle precalculate(IBinder binder) throws Exception {
    return TaskManagerServiceTest.call(binder, TaskManagerBinder.RUN_TASK, null,
            MomentPrecalculationTask.INSTANCE.encodeArgs(new PersistableBundle()))
        .getPersistableBundle(TaskManagerBinder.RESULT);
  }

  @Test
  public void answersTheAccountsConsentSettings_withoutTheUnreachableService() throws Exception {
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@gmail.com", "com.google"));
    // Key 187 is never put, and the test expects setting187 false while the keys put here read
    // back true.
    UdcSettingsClient.settings.put(245, true);
    UdcSettingsClient.settings.put(246, true);
    UdcSettingsClient.settings.put(186, true);
    UdcSettingsClient.settings.put(162, true);
    // supportedDevice is asserted true with this feature and an account present, and false in the
    // second test, where neither is set.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature("com.google.android.feature.PIXEL_2026_EXPERIENCE", true);
    IBinder binder = TaskManagerServiceTest.bind();

    PersistableBundle result = precalculate(binder);
    assertThat(result.getBoolean("consentGranted")).isTrue();
    assertThat(result.getBoolean("supportedDevice")).isTrue();
    assertThat(result.getBoolean("setting186")).isTrue();
    assertThat(result.getBoolean("setting187")).isFalse();
    assertThat(result.getBoolean("setting162")).isTrue();
    assertThat(result.getBoolean("hasMobileConsents")).isFalse();

    // The account's settings are kept until FACS reports its cache updated.
    UdcSettingsClient.settings.put(246, false);
    assertThat(precalculate(binder).getBoolean("consentGranted")).isTrue();
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.gms.udc.action.FACS_CACHE_UPDATED"));
    // The broadcast is handled on the main looper, so it must be idled before the next
    // precalculation can see the changed value of key 246.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertThat(precalculate(binder).getBoolean("consentGranted")).isFalse();
  }

  @Test
  public void withoutAnAccount_answersNothingGranted() throws Exception {
    UdcSettingsClient.settings.put(245, true);
    UdcSettingsClient.settings.put(246, true);
    // Both consent keys are true, yet without an account the task answers false for consent and
    // for device support.
    PersistableBundle result = precalculate(TaskManagerServiceTest.bind());
    assertThat(result.getBoolean("consentGranted")).isFalse();
    assertThat(result.getBoolean("supportedDevice")).isFalse();
  }
}
