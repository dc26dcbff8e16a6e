package com.google.android.pixel.setupwizard.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;

import unnamed.LocaleRecord;

public class SharedPrefs {

  public static SharedPreferences get(Context context) {
    return context.createDeviceProtectedStorageContext()
        .getSharedPreferences("PixelSetupWizardSharedPrefs", Context.MODE_PRIVATE);
  }

  /** Keeps the locale the user chose, serialized, under "localeRecord"; a later one replaces it. */
  public static void saveLocale(Context context, LocaleRecord record) {
    get(context).edit()
        .putString("localeRecord",
            Base64.encodeToString(MessageNano.toByteArray(record), Base64.NO_WRAP))
        .apply();
  }
}
