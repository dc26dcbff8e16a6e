/*
 * Single-method factory that builds an object from a Context; ComponentRegistry.getOrCreate calls
 * it.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory {
    Object create(Context context);
}
