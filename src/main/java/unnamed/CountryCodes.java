package unnamed;

import java.util.Locale;

/** Country codes brought to one form (trimmed, upper case) so list entries and locales compare. */
public final class CountryCodes {
  private CountryCodes() {}

  public static String normalizeEntry(String entry) {
    return normalizeCountryCode(entry.trim());
  }

  public static String normalizeCountryCode(String countryCode) {
    return countryCode.toUpperCase(Locale.ROOT);
  }
}
