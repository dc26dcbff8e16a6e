/*
 * Clears the local preferences store once setup is reported finished; every other broadcast it
 * gets is only logged.
 */
package com.google.android.pixel.setupwizard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.pixel.setupwizard.util.LocalPrefs;

/** SetupWizard lifecycle receiver. */
public class SetupWizardLifecycleReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.i("SetupWizardLifecycleReceiver", "onReceive");
    // The action is compared by calling equals on the constant, so a null action just fails the
    // check.
    if ("com.google.android.setupwizard.SETUP_WIZARD_FINISHED".equals(intent.getAction())) {
      LocalPrefs.get(context).edit().clear().apply();
    }
  }
}
