package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Property handles only. Each get() reads the current system property value.
 */
public final class SetupFlags {
  /** The systemproperty to enable or disable the bypass buttons. */
  public static final SystemProperty BYPASS_ENABLED =
      SystemProperty.ofBoolean("ro.setupwizard.enable_bypass", false);

  /** The systemproperty to check the running build is debuggable one. */
  public static final SystemProperty DEBUGGABLE = SystemProperty.ofInt("ro.debuggable");

  /**
   * On by default, so the property must be set to false to disable it.
   */
  static final SystemProperty AUTOSHUTDOWN_ENABLED =
      SystemProperty.ofBoolean("setupwizard.feature.autoshutdown.enable", true);

  /**
   * An int property, so an unset value reads as 0.
   */
  static final SystemProperty AUTOSHUTDOWN_FAKE_CHARGE =
      SystemProperty.ofInt("setupwizard.feature.autoshutdown.enable_fakechargestate");

  /**
   * Defaults to 3,600,000 ms, which is one hour.
   */
  static final SystemProperty AUTOSHUTDOWN_TIMEOUT_MILLIS =
      SystemProperty.ofLong(
          "setupwizard.feature.autoshutdown.timeout_millis", TimeUnit.HOURS.toMillis(1));

  /** The timeout for fetching avatar from server. */
  public static final SystemProperty FETCH_AVATAR_TIMEOUT_MILLIS =
      SystemProperty.ofLong(
          "setupwizard.feature.fetch_avatar_timeout_millis", TimeUnit.SECONDS.toMillis(10));

  static {
    // Created and discarded, since no field keeps this property.
    SystemProperty.ofBoolean(
        "setupwizard.feature.is_suw_onboarding_individual_contract_enabled", true);
  }

  /** The systemproperty to enable default locale enhancement. */
  public static final SystemProperty DEFAULT_LOCALE_ENHANCEMENT =
      SystemProperty.ofBoolean(
          "setupwizard.feature.default_locale_enhancement_enabled", false);

  /** Systemproperty to show the device info icon. */
  public static final SystemProperty DEVICE_INFO_ICON =
      SystemProperty.ofBoolean("setupwizard.feature.device_info_icon_enabled", false);

  /**
   * Off by default. While it is off, LocalePickerHelper.shouldHideEntry returns true.
   */
  public static final SystemProperty LOCALE_AGNOSTIC =
      SystemProperty.ofBoolean("setupwizard.feature.locale_agnostic_enabled", false);

  /** The systemproperty to enable showing parental notice activity. */
  public static final SystemProperty PARENTAL_NOTICE_ACTIVITY =
      SystemProperty.ofBoolean("setupwizard.feature.enable_parental_notice_activity", false);

  /** The systemproperty to enable parental setup. */
  public static final SystemProperty PARENTAL_SETUP =
      SystemProperty.ofBoolean("setupwizard.feature.enable_parental_setup", false);
}
