/*
 * Broadcast receiver that forwards a nested provisioning intent to NFC provisioning, started from
 * the welcome activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.pixel.setupwizard.user.WelcomeActivity;

public final class WelcomeIntentReceiver extends BroadcastReceiver {

    final WelcomeActivity welcomeActivity;

    public WelcomeIntentReceiver(WelcomeActivity activity) {
        this.welcomeActivity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The target is read from the standard extra-intent key; a missing extra or a
        // non-provisioning intent is ignored.
        Intent targetIntent = intent.getParcelableExtra("android.intent.extra.INTENT");
        if (targetIntent != null && NfcProvisioningHelper.isProvisioningIntent(targetIntent)) {
            NfcProvisioningHelper.startProvisioning(this.welcomeActivity, targetIntent);
        }
    }
}
