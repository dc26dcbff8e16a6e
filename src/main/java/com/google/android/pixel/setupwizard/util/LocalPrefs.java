package com.google.android.pixel.setupwizard.util;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.ParentalNoticeEvent;

public class LocalPrefs {

  /**
   * Device-protected storage keeps these preferences readable before the user first unlocks.
   */
  public static SharedPreferences get(Context context) {
    return context.createDeviceProtectedStorageContext()
        .getSharedPreferences("PixelSetupWizardLocalPrefs", Context.MODE_PRIVATE);
  }

  /** Keeps the parental notice's skip event: its reason. */
  public static void recordEvent(Context context, ParentalNoticeEvent event) {
    get(context).edit().putInt("parental_notice_skip_reason", event.reason).apply();
  }
}
