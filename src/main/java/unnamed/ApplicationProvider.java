package unnamed;

import com.google.android.pixel.setupwizard.util.HelperRegistry;

/**
 * An Application implements this to supply its own HelperRegistry instead of DEFAULT.
 */
public interface ApplicationProvider {
    HelperRegistry getSingletonCache();
}
