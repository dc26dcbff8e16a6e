/*
 * Opens the "PixelSetupWizardSharedPrefs" preferences in device-protected storage, so they can be
 * read before the user first unlocks.
 */
package com.google.android.pixel.setupwizard.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

  public static SharedPreferences get(Context context) {
    return context.createDeviceProtectedStorageContext()
        .getSharedPreferences("PixelSetupWizardSharedPrefs", Context.MODE_PRIVATE);
  }
}
