/*
 * Writes a value into a PersistableBundle and can return an encoder wrapped around itself.
 */
package unnamed;

import android.os.PersistableBundle;

public interface BundleEncoder {
   BundleEncoder wrap();

   PersistableBundle write(Object value);
}
