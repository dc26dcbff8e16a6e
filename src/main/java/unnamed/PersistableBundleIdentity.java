/*
 * Returns the given PersistableBundle unchanged after casting it and rejecting null with a
 * NullPointerException.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundleIdentity implements ObjectConverter {
    @Override 
    public final Object convert(Object obj) {
        PersistableBundle bundle = (PersistableBundle) obj;
        bundle.getClass();
        return bundle;
    }
}
