package com.google.android.pixel.setupwizard.util;

import android.content.Context;
import android.provider.Settings;

/** Facts about the device. */
public class DeviceHelper {

  public static DeviceHelper get(Context context) {
    return HelperRegistry.getOrCreateWithAppContext(context, DeviceHelper.class, DeviceHelper::new);
  }

  private final Context mContext;

  private DeviceHelper(Context context) {
    mContext = context;
  }

  /** The device's Android id (a 64-bit number kept as hex), or 0 when it has none. */
  public long getAndroidId() {
    String androidId =
        Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    return androidId == null ? 0 : Long.parseUnsignedLong(androidId, 16);
  }
}
