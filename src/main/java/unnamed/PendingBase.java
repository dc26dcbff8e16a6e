/*
 * Common shape of pending contracts: parcelable, bundle-convertible component nodes that expose an
 * argument.
 */
package unnamed;

import android.os.Parcelable;

public interface PendingBase extends Parcelable, ComponentNode, BundleConvertible {
    Object getArgument();
}
