// Stand-in for setupcompat's BuildCompatUtils (library not served here).
package com.google.android.setupcompat.util;

import android.os.Build;

public final class BuildCompatUtils {
  private BuildCompatUtils() {}

  public static boolean isAtLeastS() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
  }
}
