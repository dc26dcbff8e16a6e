package com.google.android.pixel.setupwizard.oslo;

import android.content.Context;
import android.os.SystemProperties;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.phenotype.PhenotypeFlags;
import com.google.android.pixel.setupwizard.util.CountryHelper;
import com.google.android.pixel.setupwizard.util.HelperRegistry;

import java.util.Arrays;

/**
 * Contains utils for retrieving Oslo feature (master toggle) state.
 */
public class OsloHelper {

  private Context mContext;

  public static OsloHelper get(Context context) {
    return HelperRegistry.getOrCreateWithAppContext(
        context, OsloHelper.class, OsloHelper::new);
  }

  /**
   * Whether Oslo master toggle is enabled.
   */
  public boolean isMasterToggleEnabled() {
    return Settings.Secure.getInt(mContext.getContentResolver(), "aware_enabled", 0) == 1;
  }

  /**
   * Enables Oslo master toggle.
   */
  public void enableMasterToggle() {
    Settings.Secure.putInt(mContext.getContentResolver(), "aware_enabled", 1);
  }

  /**
   * Disables Oslo master toggle.
   */
  public void disableMasterToggle() {
    Settings.Secure.putInt(mContext.getContentResolver(), "aware_enabled", 0);
  }

  /**
   * Whether user is in allowlisted country for Oslo.
   */
  public boolean isUserInAllowlistedCountry() {
    // The fallback country is not used, and case is ignored in the comparison.
    String country = CountryHelper.get(mContext).getUserCountry(/* useFallback= */ false)
        .toLowerCase();
    // The flag is split on commas and each entry is matched whole, with no trimming. For example,
    // "us, gb" matches "us" but not "gb", because the second entry is " gb".
    return Arrays.asList(
        PhenotypeFlags.OSLO_ALLOWLISTED_COUNTRIES.get().toLowerCase().split(","))
        .contains(country);
  }

  /**
   * Whether device has an Oslo sensor.
   */
  public boolean hasAwareSensor() {
    // Devices without this property count as having no Oslo sensor.
    return SystemProperties.getBoolean("ro.vendor.aware_available", /* def= */ false);
  }

  private OsloHelper(Context context) {
    mContext = context;
  }
}
