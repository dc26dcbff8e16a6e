/*
 * Holds one shared Logger tagged with this class and cannot be instantiated.
 */
package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;

public final class LogHolder {
    public static final Logger LOG = new Logger(LogHolder.class);

    private LogHolder() {}
}
