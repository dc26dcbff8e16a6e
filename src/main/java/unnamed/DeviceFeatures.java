/*
 * Answers system-feature queries through the PackageManager, which from() takes once from the
 * context; hasAnyFeature repeats hasFeature over its arguments.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The device's system features. */
public final class DeviceFeatures {
  private final PackageManager packageManager;

  private DeviceFeatures(PackageManager packageManager) {
    this.packageManager = packageManager;
  }

  public static DeviceFeatures from(Context context) {
    return new DeviceFeatures(context.getPackageManager());
  }

  public boolean hasFeature(String feature) {
    return packageManager.hasSystemFeature(feature);
  }

  /** Whether the device has any of the features. */
  public boolean hasAnyFeature(String... features) {
    // Stops at the first feature found. With no arguments the loop never runs and the result is
    // false.
    for (String feature : features) {
      if (hasFeature(feature)) {
        return true;
      }
    }
    return false;
  }
}
