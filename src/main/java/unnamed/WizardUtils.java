package unnamed;

import android.content.Intent;
import android.text.TextUtils;

/** Reads of the wizard manager's launch extras and server flags. */
public final class WizardUtils {
  private WizardUtils() {}

  /** Whether the wizard manager started the step in its setup flow (extra "isSetupFlow"). */
  public static boolean isSetupFlow(Intent intent) {
    return intent != null && intent.getBooleanExtra("isSetupFlow", false);
  }

  /**
   * Whether a server flag read through PartnerConfigReader still has the value given when the
   * server sets none: the empty default it asks the provider for.
   */
  public static boolean isDefaultValue(String value) {
    return TextUtils.isEmpty(value);
  }
}
