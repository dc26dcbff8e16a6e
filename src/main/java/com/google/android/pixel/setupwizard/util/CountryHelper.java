package com.google.android.pixel.setupwizard.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/** The user's country as the device reports it: the SIM's, else the network's. */
public class CountryHelper {

  public static CountryHelper get(Context context) {
    return HelperRegistry.getOrCreateWithAppContext(context, CountryHelper.class, CountryHelper::new);
  }

  private final Context mContext;

  private CountryHelper(Context context) {
    mContext = context;
  }

  /** The user's country, falling back to the default locale's when the device reports none. */
  public String getUserCountry() {
    return getUserCountry(/* useFallback= */ true);
  }

  /**
   * The user's country as a lower-case ISO 3166 code: the SIM's country, else the network's, else
   * (with {@code useFallback}) the default locale's; "" when none is known.
   */
  public String getUserCountry(boolean useFallback) {
    TelephonyManager telephonyManager = mContext.getSystemService(TelephonyManager.class);
    String country = telephonyManager == null ? null : telephonyManager.getSimCountryIso();
    if (TextUtils.isEmpty(country) && telephonyManager != null) {
      country = telephonyManager.getNetworkCountryIso();
    }
    if (TextUtils.isEmpty(country) && useFallback) {
      country = Locale.getDefault().getCountry();
    }
    return country == null ? "" : country.toLowerCase(Locale.ROOT);
  }

  /**
   * Whether the user is in {@code country}; {@code valueIfUnknown} when no country is known.
   */
  public boolean isUserInCountry(String country, boolean useFallback, boolean valueIfUnknown) {
    String userCountry = getUserCountry(useFallback);
    return userCountry.isEmpty() ? valueIfUnknown : userCountry.equalsIgnoreCase(country);
  }
}
