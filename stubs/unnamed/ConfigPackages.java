// Stand-in for the Play services phenotype client (not served here): the config package
// of an app package is the package itself.
package unnamed;

import android.content.Context;

public final class ConfigPackages {
  public static String resolve(Context context, String packageName) {
    return packageName;
  }
}
