// Stands in for the onboarding contracts library's codec of IntentData (not served).
package unnamed;

import android.os.PersistableBundle;

/**
 * Rebuilds IntentData from its bundle keys; absent extras become an empty bundle.
 */
public final class IntentDataCreator implements InputDescriptor {
  @Override
  public Object fromBundle(PersistableBundle bundle) {
    IntentData data = new IntentData(bundle.getString("action"), bundle.getString("package"));
    data.flags = bundle.getInt("flags");
    PersistableBundle extras = bundle.getPersistableBundle("extras");
    data.extras = extras != null ? extras : new PersistableBundle();
    return data;
  }

  @Override
  public Object fromBundleOrDefault(PersistableBundle bundle) {
    return fromBundle(bundle);
  }

  @Override
  public Object convert(Object value) {
    return fromBundle((PersistableBundle) value);
  }
}
