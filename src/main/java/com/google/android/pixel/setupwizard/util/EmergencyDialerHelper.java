package com.google.android.pixel.setupwizard.util;

import android.app.Activity;
import android.content.Intent;

/** Opens the phone's emergency dialer from a setup screen. */
public final class EmergencyDialerHelper {

  private static final String ACTION_DIAL_EMERGENCY = "com.android.phone.EmergencyDialer.DIAL";

  private EmergencyDialerHelper() {}

  /** Starts the emergency dialer for a result, so the screen learns when the user comes back. */
  public static void startEmergencyDialer(Activity activity, int requestCode) {
    Intent intent = new Intent(ACTION_DIAL_EMERGENCY)
        .setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivityForResult(intent, requestCode);
  }
}
