/*
 * Combines Parcelable, bundle conversion and component node, and ties them to the PENDING_ACTION
 * type descriptor.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableContractBase extends Parcelable, BundleConvertible, ComponentNode {
    TypeDescriptors typeInfo = TypeDescriptors.PENDING_ACTION;
}
