/*
 * Reads one integer capability from the setup wizard capability provider, returning 0 on any
 * failure it handles.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.util.Logger;

/** Reads capability values from the setup wizard capability provider. */
public final class CapabilityReader {
  private static final Logger LOG = new Logger(CapabilityReader.class);

  /**
   * The capability name is both the call argument and the Bundle key read back. An
   * IllegalArgumentException leaves result null, and the null dereference is caught, so callers
   * get 0. A Bundle lacking the key also yields 0, so callers cannot tell a value of 0 from a
   * failure.
   */
  public static int readInt(Context context, String capability) {
    int value = 0;
    try {
      Bundle extras = new Bundle();
      Bundle result = null;
      try {
        Uri uri =
            new Uri.Builder()
                .scheme("content")
                .authority("com.google.android.setupwizard.capability")
                .appendPath("getCapabilityFeature")
                .build();
        result =
            context
                .getContentResolver()
                .call(
                    uri,
                    "getCapabilityFeature",
                    capability,
                    extras);
      } catch (IllegalArgumentException illegaArgumentException) {
        LOG.i("Fail to get config from capability provider");
      }
      // A missing result is reported through the NullPointerException below.
      value = result.getInt(capability);
    } catch (NullPointerException e) {
      LOG.i("No privilege to get config from suw provider");
      return 0;
    }
    return value;
  }
}
