// Stands in for the device-type overlay package of the platform (a host not here): its resources
// and package; none is installed here.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class OverlayInfo {
  public final Resources resources;
  public final String packageName;

  private OverlayInfo(Resources resources, String packageName) {
    this.resources = resources;
    this.packageName = packageName;
  }

  public static OverlayInfo of(Context context) {
    return null;
  }
}
