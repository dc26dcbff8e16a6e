package com.google.android.pixel.setupwizard.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

import unnamed.ConsentRecord;
import unnamed.LocaleRecord;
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

  /**
   * Adds the consents a step records to those kept under "consentRecord": the serialized records
   * follow each other, so reading them back merges them (entries add up, a later detail wins).
   */
  public static void recordConsents(Context context, ConsentRecord record) {
    SharedPreferences prefs = get(context);
    byte[] kept = Base64.decode(prefs.getString("consentRecord", ""), Base64.NO_WRAP);
    byte[] added = MessageNano.toByteArray(record);
    byte[] merged = Arrays.copyOf(kept, kept.length + added.length);
    System.arraycopy(added, 0, merged, kept.length, added.length);
    prefs.edit().putString("consentRecord", Base64.encodeToString(merged, Base64.NO_WRAP)).apply();
  }

  /** Keeps the locale the user chose, serialized, under "localeRecord"; a later one replaces it. */
  public static void saveLocale(Context context, LocaleRecord record) {
    get(context).edit()
        .putString("localeRecord",
            Base64.encodeToString(MessageNano.toByteArray(record), Base64.NO_WRAP))
        .apply();
  }
}
