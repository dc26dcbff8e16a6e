// Stand-in for setupcompat's WizardManagerHelper (library not served here): the wizard extras that
// travel from one step to the next, and the wizard manager's NEXT intent.
package com.google.android.setupcompat.util;

import android.content.Intent;

public final class WizardManagerHelper {
  public static final String EXTRA_THEME = "theme";
  private static final String[] BOOLEAN_EXTRAS = {
    "firstRun", "deferredSetup", "preDeferredSetup", "portalSetup", "isSetupFlow",
    "isSuwSuggestedActionFlow"
  };

  private WizardManagerHelper() {}

  /** The wizard manager's NEXT intent for a step that ends with {@code resultCode}. */
  public static Intent getNextIntent(Intent originalIntent, int resultCode, Intent data) {
    Intent intent = new Intent("com.android.wizard.NEXT");
    copyWizardManagerExtras(originalIntent, intent);
    intent.putExtra("com.android.setupwizard.ResultCode", resultCode);
    if (data != null && data.getExtras() != null) {
      intent.putExtras(data.getExtras());
    }
    intent.putExtra(EXTRA_THEME, originalIntent.getStringExtra(EXTRA_THEME));
    return intent;
  }

  /** Whether the step runs in the initial setup flow. */
  public static boolean isInitialSetupWizard(Intent intent) {
    return intent.getBooleanExtra("firstRun", false);
  }

  public static void copyWizardManagerExtras(Intent srcIntent, Intent dstIntent) {
    dstIntent.putExtra("wizardBundle", srcIntent.getBundleExtra("wizardBundle"));
    for (String key : BOOLEAN_EXTRAS) {
      dstIntent.putExtra(key, srcIntent.getBooleanExtra(key, false));
    }
    dstIntent.putExtra(EXTRA_THEME, srcIntent.getStringExtra(EXTRA_THEME));
  }

  public static boolean isDeferredSetupWizard(Intent intent) {
    return intent != null && intent.getBooleanExtra("deferredSetup", false);
  }

  public static boolean isPreDeferredSetupWizard(Intent intent) {
    return intent != null && intent.getBooleanExtra("preDeferredSetup", false);
  }
}
