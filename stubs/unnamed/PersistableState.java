// Stands in for the onboarding task library's task state kept as a PersistableBundle (not served).
package unnamed;

import android.os.PersistableBundle;

public final class PersistableState implements StateHolder {
  private final DataEncoder encoder;
  public final String key;
  public Object value;

  public PersistableState(DataEncoder encoder, String key) {
    this.encoder = encoder;
    this.key = key;
  }

  public void setValue(Object value) {
    this.value = value;
  }

  PersistableBundle toPersistableBundle() {
    return value == null ? null : encoder.encode(value);
  }
}
