/*
 * Types that write themselves to a PersistableBundle, with a shared default codec constant.
 */
package unnamed;

import android.os.PersistableBundle;

public interface BundleConvertible {
   BundleConvertCodec defaultSerializer = BundleConvertCodec.defaultCodec;

   PersistableBundle toPersistableBundle();
}
