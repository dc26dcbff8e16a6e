package com.google.android.pixel.setupwizard.oslo;

import android.content.Context;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.util.HelperRegistry;

/**
 * Contains utils for setting/retrieving on-demand Always on Display feature (sub-feature of
 * OSLO) state.
 */
public class SmartAlwaysOnDisplayHelper {

  private final Context mContext;

  /**
   * Instances come from the helper registry, created with the application context.
   */
  public static SmartAlwaysOnDisplayHelper get(Context context) {
    return HelperRegistry.getOrCreateWithAppContext(
        context, SmartAlwaysOnDisplayHelper.class, SmartAlwaysOnDisplayHelper::new);
  }

  /** Disables Wake when waving over display. */
  public void disableDozeWakeDisplayGesture() {
    // The display gesture and the lockscreen gesture are separate settings, but the opt-in screen
    // always writes them together.
    Settings.Secure.putInt(
        mContext.getContentResolver(), "doze_wake_display_gesture", 0);
  }

  /** Enables Wake when waving over display. */
  public void enableDozeWakeDisplayGesture() {
    Settings.Secure.putInt(
        mContext.getContentResolver(), "doze_wake_display_gesture", 1);
  }

  /**
   * Whether Wake when waving over display is enabled.
   */
  public boolean isDozeWakeDisplayGestureEnabled() {
    // An unset value reads as 0, which counts as off.
    return Settings.Secure.getInt(
        mContext.getContentResolver(), "doze_wake_display_gesture", 0) == 1;
  }

  /** Disables Wake when waving over lockscreen. */
  public void disableDozeWakeLockScreenGesture() {
    Settings.Secure.putInt(
        mContext.getContentResolver(), "doze_wake_screen_gesture", 0);
  }

  /** Enables Wake when waving over lockscreen. */
  public void enableDozeWakeLockScreenGesture() {
    Settings.Secure.putInt(
        mContext.getContentResolver(), "doze_wake_screen_gesture", 1);
  }

  /**
   * Whether Wake when waving over lockscreen is enabled.
   */
  public boolean isDozeWakeLockScreenGestureEnabled() {
    // An unset value reads as 0, which counts as off.
    return Settings.Secure.getInt(
        mContext.getContentResolver(), "doze_wake_screen_gesture", 0) == 1;
  }

  private SmartAlwaysOnDisplayHelper(Context context) {
    mContext = context;
  }
}
