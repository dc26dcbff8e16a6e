// Stands in for the onboarding task library's BundleEncoder over a DataEncoder (not served).
package unnamed;

import android.os.PersistableBundle;

public final class BundleEncoderOf implements BundleEncoder {
  private final DataEncoder encoder;

  public BundleEncoderOf(DataEncoder encoder) {
    this.encoder = encoder;
  }

  @Override
  public BundleEncoder wrap() {
    return this;
  }

  @Override
  public PersistableBundle write(Object value) {
    return encoder.encode(value);
  }
}
