// Stands in for the onboarding contracts library's result that is a PersistableBundle (not served).
package unnamed;

import android.os.PersistableBundle;

public final class BundleResult implements BundleConvertible {
  public final PersistableBundle bundle;

  public BundleResult(PersistableBundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    return bundle;
  }
}
