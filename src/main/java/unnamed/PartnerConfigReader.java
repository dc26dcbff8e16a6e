package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.util.Logger;

/**
 * This class can be used to read partner configs set by SetupWizard.
 */
public final class PartnerConfigReader {
    private static final Logger LOG = new Logger(PartnerConfigReader.class);

    private PartnerConfigReader() {}

    /**
     * Returns null when the provider call throws IllegalArgumentException, so callers must handle
     * a null bundle.
     */
    public static Bundle queryPartnerFeature(Context context, String key, String type) {
        Bundle extras = new Bundle();
        extras.putString("value_type", type);
        // Only "string" and "boolean" get typed defaults. Any other type gets an empty string
        // default and a warning.
        switch (type) {
            case "string":
                extras.putString("default_value", "");
                break;
            case "boolean":
                extras.putBoolean("default_value", false);
                break;
            default:
                extras.putString("default_value", "");
                LOG.w("Unsupported type: " + type + " default to empty string."
                        + " Flag: " + key);
                break;
        }
        Bundle queryMethod = null;
        try {
            Uri uri =
                    new Uri.Builder()
                            .scheme("content")
                            .authority("com.google.android.setupwizard.phenotype")
                            .appendPath("getPartnerFeature")
                            .build();
            // The key is passed as the call argument, while the extras carry the value type and
            // default.
            queryMethod =
                    context.getContentResolver()
                            .call(uri, "getPartnerFeature", key, extras);
        } catch (IllegalArgumentException ex) {
            LOG.w("Fail to get config from suw provider."
                    + " Exception: " + ex.toString());
        }
        return queryMethod;
    }

  /**
   * Get String partner feature from SUW via ContentProvider
   *
   * @param context caller context
   * @param key the flag's key
   * @return the flag's value in string format
   */
    public static String getStringFeature(Context context, String key) {
        String val = "";
        try {
            Bundle result = queryPartnerFeature(context, key, "string");
            // A null bundle throws NullPointerException here. It is caught below, so the result
            // stays "".
            if (result.containsKey(key)) {
                val = result.getString(key);
            }
        } catch (NullPointerException ex) {
            LOG.w("No privilege to get config from suw provider."
                    + " Exception: " + ex.toString());
        }
        return val;
    }

    /**
     * Get boolean partner feature from SUW via ContentProvider
     *
     * @param context caller context
     * @param key the flag's key
     * @return the flag's value as a boolean
     */
    public static boolean getBooleanFeature(Context context, String key) {
        boolean val = false;
        try {
            Bundle result = queryPartnerFeature(context, key, "boolean");
            // False unless the key is present and true. A missing key, a null bundle and a
            // provider failure all yield false.
            if (result.containsKey(key) && result.getBoolean(key)) {
                val = true;
            }
        } catch (NullPointerException ex) {
            LOG.w("No privilege to get config from suw provider."
                    + " Exception: " + ex.toString());
        }
        return val;
    }
}
