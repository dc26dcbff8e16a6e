// Stands in for the onboarding contracts library's bundle helpers (not served).
package unnamed;

import android.os.PersistableBundle;

public final class CodecUtil {
  private CodecUtil() {}

  public static void putValue(PersistableBundle bundle, String key, BundleConvertible value) {
    bundle.putPersistableBundle(key, value == null ? null : value.toPersistableBundle());
  }

  public static int readInt(PersistableBundle bundle, String key) {
    return bundle.getInt(key);
  }
}
