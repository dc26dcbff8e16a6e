package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.util.SystemProps;

/** Device checks. */
public final class PixelUtils {
  private PixelUtils() {}

  /**
   * Whether a package update asks for the sideload alert: only a debuggable build can have setup
   * sideloaded, and only a setup that is still running needs the restart.
   */
  public static boolean shouldShowAlert(Context context) {
    return SystemProps.IS_DEBUGGABLE.get() == 1
        && Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 0) == 0;
  }
}
