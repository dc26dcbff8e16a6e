package com.google.android.pixel.setupwizard.oslo;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.DeviceConfig;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.util.HelperRegistry;

/**
 * Contains utils for setting/retrieving Air Gestures feature (sub-features of OSLO) state.
 */
public class AirGesturesHelper {

  /**
   * Device flag namespace of Air Gestures config.
   */
  static final String NAMESPACE = "oslo";

  /**
   * Device flag property name of Air Gestures tap gesture availability.
   */
  static final String TAP_PROPERTY = "enable_tap";

  private final Context mContext;

  public static AirGesturesHelper get(Context context) {
    // Instances come from the helper registry, created with the application context.
    return HelperRegistry.getOrCreateWithAppContext(
        context, AirGesturesHelper.class, AirGesturesHelper::new);
  }

  /**
   * Whether Air Gestures is enabled.
   */
  public boolean isEnabled() {
    ContentResolver resolver = mContext.getContentResolver();
    // Missing settings read as 0, so on a fresh device both gestures count as off.
    boolean skipGestureEnabled =
        Settings.Secure.getInt(resolver, "skip_gesture", 0) == 1;
    boolean silenceGestureEnabled =
        Settings.Secure.getInt(resolver, "silence_gesture", 0) == 1;
    // The tap gesture is not checked; only skip and silence both set to 1 count as enabled.
    return skipGestureEnabled && silenceGestureEnabled;
  }

  /**
   * Enables Air Gestures.
   */
  public void enable() {
    Settings.Secure.putInt(
        mContext.getContentResolver(), "skip_gesture", 1);
    Settings.Secure.putInt(
        mContext.getContentResolver(), "silence_gesture", 1);
    // tap_gesture is written only while the device flag allows it; otherwise its stored value is
    // left unchanged.
    if (isTapGestureAvailable()) {
      Settings.Secure.putInt(
          mContext.getContentResolver(), "tap_gesture", 1);
    }
  }

  /**
   * Disables Air Gestures.
   */
  public void disable() {
    Settings.Secure.putInt(
        mContext.getContentResolver(), "skip_gesture", 0);
    Settings.Secure.putInt(
        mContext.getContentResolver(), "silence_gesture", 0);
    if (isTapGestureAvailable()) {
      Settings.Secure.putInt(
          mContext.getContentResolver(), "tap_gesture", 0);
    }
  }

  /**
   * Whether tap gesture is available.
   */
  public static boolean isTapGestureAvailable() {
    // When the flag is not set, tap counts as available.
    return DeviceConfig.getBoolean(
        NAMESPACE, TAP_PROPERTY, /* defaultValue= */true);
  }

  private AirGesturesHelper(Context context) {
    mContext = context;
  }
}
