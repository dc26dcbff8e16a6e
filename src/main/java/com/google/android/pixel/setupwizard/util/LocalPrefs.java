package com.google.android.pixel.setupwizard.util;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalPrefs {

  /**
   * Device-protected storage keeps these preferences readable before the user first unlocks.
   */
  public static SharedPreferences get(Context context) {
    return context.createDeviceProtectedStorageContext()
        .getSharedPreferences("PixelSetupWizardLocalPrefs", Context.MODE_PRIVATE);
  }
}
