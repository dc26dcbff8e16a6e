/*
 * Receives broadcasts and only writes an info log line for each one; it reads nothing from the
 * intent and changes no state.
 */
package com.google.android.pixel.setupwizard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Broadcast receiver for partner use. */
public class PartnerReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.i("PartnerReceiver", "onReceive");
  }
}
