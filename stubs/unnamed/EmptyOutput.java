// Stands in for the onboarding contracts library's empty contract output (not served).
package unnamed;

import android.os.PersistableBundle;

public final class EmptyOutput implements OutputDescriptor {
  public static final EmptyOutput INSTANCE = new EmptyOutput();

  @Override
  public Object fromBundle(PersistableBundle bundle) {
    return INSTANCE;
  }

  @Override
  public Object fromBundleOrDefault(PersistableBundle bundle) {
    return INSTANCE;
  }

  @Override
  public Object convert(Object value) {
    return INSTANCE;
  }
}
