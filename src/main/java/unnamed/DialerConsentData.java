/*
 * Immutable value holding two consent flags, two result codes and an API-error flag, compared
 * field by field in equals and hashCode. toString shows each result code through
 * ResultCodes.describe, and toPersistableBundle writes all five values under fixed string keys.
 * TYPE is the PrecalculatedDataCodec instance for this type.
 */
package unnamed;

import android.os.PersistableBundle;

public final class DialerConsentData implements BundleConvertible {
  public final int dobbyResultCode;

  public final int sharpieResultCode;

  public final boolean isApiError;

  private final boolean dialerDobbyConsented;

  private final boolean dialerSharpieConsented;

  public static final PrecalculatedDataCodec TYPE = new PrecalculatedDataCodec(17);

  public DialerConsentData(boolean dialerDobbyConsented, boolean dialerSharpieConsented,
      int dobbyResultCode, int sharpieResultCode, boolean isApiError) {
    this.dialerDobbyConsented = dialerDobbyConsented;
    this.dialerSharpieConsented = dialerSharpieConsented;
    this.dobbyResultCode = dobbyResultCode;
    this.sharpieResultCode = sharpieResultCode;
    this.isApiError = isApiError;
  }

  @Override public boolean equals(Object other) {
    // Equal only when all five fields match, and the two private flags count as much as the public
    // fields.
    return this == other || (other instanceof DialerConsentData && this.dialerDobbyConsented == ((DialerConsentData) other).dialerDobbyConsented && this.dialerSharpieConsented == ((DialerConsentData) other).dialerSharpieConsented && this.dobbyResultCode == ((DialerConsentData) other).dobbyResultCode && this.sharpieResultCode == ((DialerConsentData) other).sharpieResultCode && this.isApiError == ((DialerConsentData) other).isApiError);
  }

  @Override public int hashCode() {
    // Folds the five fields with multiplier 31 in the order of the constructor parameters, so
    // objects that are equal under equals always hash alike.
    return (((((Boolean.hashCode(dialerDobbyConsented) * 31) + Boolean.hashCode(dialerSharpieConsented)) * 31 + dobbyResultCode) * 31 + sharpieResultCode) * 31 + Boolean.hashCode(isApiError));
  }

  @Override public String toString() {
    return "Data(dialerDobbyConsented=" + dialerDobbyConsented + ", dialerSharpieConsented=" + dialerSharpieConsented + ", dobbyResultCode=" + ResultCodes.describe(dobbyResultCode) + ", sharpieResultCode=" + ResultCodes.describe(sharpieResultCode) + ", isApiError=" + isApiError + ")";
  }

  @Override public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putBoolean("DIALER_DOBBY_CONSENTED_KEY", ((boolean) dialerDobbyConsented));
    bundle.putBoolean("DIALER_SHARPIE_CONSENTED_KEY", ((boolean) dialerSharpieConsented));
    // Stores each code minus one, so a dobbyResultCode of 3 is written as 2, and Integer.MIN_VALUE
    // would wrap to Integer.MAX_VALUE.
    bundle.putInt("DOBBY_RESULT_CODE_KEY", ((int) (dobbyResultCode - 1)));
    bundle.putInt("SHARPIE_RESULT_CODE_KEY", ((int) (sharpieResultCode - 1)));
    bundle.putBoolean("IS_API_ERROR_KEY", ((boolean) isApiError));
    return bundle;
  }
}
