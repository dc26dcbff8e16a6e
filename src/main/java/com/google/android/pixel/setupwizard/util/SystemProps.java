/*
 * Holds shared SystemProperty objects for the system properties the setup wizard reads, each with
 * the default used when the property is unset.
 */
package com.google.android.pixel.setupwizard.util;

import java.util.concurrent.TimeUnit;

public class SystemProps {
  public static final SystemProperty<Boolean> ENABLE_BYPASS =
      SystemProperty.ofBoolean("ro.setupwizard.enable_bypass", false);
  public static final SystemProperty<Integer> IS_DEBUGGABLE =
      SystemProperty.ofInt("ro.debuggable", 0);

  // Hide properties that are tightly coupled to feature flags
  static final SystemProperty<Boolean> ENABLE_AUTOSHUTDOWN =
      SystemProperty.ofBoolean("setupwizard.feature.autoshutdown.enable", true);
  /**
   * Package-private, like the other two autoshutdown values, so only classes in this package read
   * them.
   */
  static final SystemProperty<Integer> ENABLE_FAKECHARGESTATE =
      SystemProperty.ofInt("setupwizard.feature.autoshutdown.enable_fakechargestate", 0);
  /**
   * The default timeout is one hour, 3,600,000 milliseconds.
   */
  static final SystemProperty<Long> AUTOSHUTDOWN_TIMEOUT_MILLIS =
      SystemProperty.ofLong(
          "setupwizard.feature.autoshutdown.timeout_millis", TimeUnit.HOURS.toMillis(1L));
}
