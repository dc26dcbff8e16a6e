/*
 * Adds two ways to rebuild an object from a PersistableBundle on top of ObjectConverter.
 */
package unnamed;

import android.os.PersistableBundle;

public interface BundleCodec2 extends ObjectConverter {
   Object fromBundle(PersistableBundle bundle);

   Object fromBundleOrDefault(PersistableBundle bundle);
}
