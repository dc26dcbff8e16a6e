// Stands in for the onboarding contracts library's codec of BundleConvertible values (not served).
package unnamed;

import android.os.PersistableBundle;

public final class BundleConvertCodec {
  public static final BundleConvertCodec defaultCodec = new BundleConvertCodec();

  public PersistableBundle encode(BundleConvertible value) {
    return value.toPersistableBundle();
  }
}
