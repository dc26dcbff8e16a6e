/*
 * Sends real broadcasts on the application context to reach manifest-registered receivers. It
 * idles the main looper after each send so onReceive has run before the assertions. The first test
 * expects only SETUP_WIZARD_FINISHED to clear LocalPrefs. The second expects PartnerReceiver to be
 * the single receiver for the partner customization action, and to log once under its tag.
 */
package com.google.android.pixel.setupwizard.receiver;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.google.android.pixel.setupwizard.util.LocalPrefs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void setupWizardFinished_clearsLocalPrefs_otherActionsKeepThem() {
    // commit writes synchronously, so the value is stored before any broadcast is sent.
    LocalPrefs.get(context).edit().putBoolean("autoStartOnReboot", true).commit();

    // Another action in the same namespace must leave the stored value untouched.
    context.sendBroadcast(new Intent("com.google.android.setupwizard.SOMETHING_ELSE"));
    shadowOf(Looper.getMainLooper()).idle();
    assertThat(LocalPrefs.get(context).getBoolean("autoStartOnReboot", false)).isTrue();

    context.sendBroadcast(new Intent("com.google.android.setupwizard.SETUP_WIZARD_FINISHED"));
    shadowOf(Looper.getMainLooper()).idle();
    // getAll being empty shows that the whole file is cleared, not just this key.
    assertThat(LocalPrefs.get(context).getAll()).isEmpty();
  }

  @Test
  public void partnerCustomization_findsAppAndLogs() {
    Intent intent = new Intent("com.android.setupwizard.action.PARTNER_CUSTOMIZATION");
    // Resolving through the package manager checks the manifest intent filter, and the hasSize(1)
    // check rules out a second receiver for the action.
    List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
    assertThat(receivers).hasSize(1);
    assertThat(receivers.get(0).activityInfo.name).isEqualTo(PartnerReceiver.class.getName());

    context.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
    assertThat(ShadowLog.getLogsForTag("PartnerReceiver")).hasSize(1);
  }
}
