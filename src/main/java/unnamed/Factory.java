package unnamed;

import android.content.Context;

/**
 * Builds one cached instance. HelperRegistry always passes it the application context.
 */
public interface Factory<T> {
    /** Creates a new instance. */
    T create(Context context);
}
