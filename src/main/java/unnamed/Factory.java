package unnamed;

import android.content.Context;

/**
 * Builds one cached instance. SingletonCache always passes it the application context.
 */
public interface Factory {
    /** Creates a new instance. */
    Object create(Context context);
}
