/*
 * Reads boolean partner features from the setup wizard's content provider. It calls the provider's
 * "getPartnerFeature" method with the key and a request bundle that names the value type and
 * default. Failures collapse to false instead of being thrown.
 */
package com.google.android.pixel.setupwizard.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public final class PhenotypeHelper {

  private static final Logger LOG = new Logger(PhenotypeHelper.class);

  public static final String AUTHORITY = "com.google.android.setupwizard.phenotype";

  private static Bundle getPhenotypeFlag(Context context, String key, Bundle args) {
    Bundle bundle = null;
    try {
      Uri uri = new Uri.Builder()
          .scheme(ContentResolver.SCHEME_CONTENT)
          .authority(AUTHORITY)
          .appendPath("getPartnerFeature")
          .build();

      bundle =
          context.getContentResolver().call(uri, "getPartnerFeature", key, args);
    } catch (IllegalArgumentException e) {
      LOG.w("Fail to get config from suw provider");
    }
    return bundle;
  }

  /**
   * Gets a boolean type partner feature.
   */
  public static boolean getBooleanTypePartnerFeature(Context context, String key) {
    boolean value = false;
    try {
      // What type of value to get from feature
      Bundle requestArgs = new Bundle();
      requestArgs.putString("value_type", "boolean");
      requestArgs.putBoolean("default_value", false);
      Bundle resultArgs = getPhenotypeFlag(context, key, requestArgs);
      // A null bundle, whether the provider returned it or the catch above produced it, makes this
      // line throw NullPointerException. That exception is caught below, so the result stays
      // false. A bundle without the key also yields false.
      value = resultArgs.getBoolean(key);
    } catch (NullPointerException e) {
      LOG.w("No privilege to get config from suw provider");
    }
    return value;
  }
}
