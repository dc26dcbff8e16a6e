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
}
