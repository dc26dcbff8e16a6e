/*
 * Holds flag config options together with a name that is computed lazily on first request.
 */
package unnamed;

import android.content.Context;

public final class LazyNameHolder {
    public final ConfigOptions config;
    public final boolean enabled;
    public final boolean fallback;
    private final Action provider;
    private volatile String cachedName;

    public LazyNameHolder(Action provider, boolean enabled, ConfigOptions config) {
        this.cachedName = null;
        this.provider = provider;
        this.enabled = enabled;
        this.fallback = false;
        this.config = config;
    }

    /**
     * Caches the provider's first non-null result in a volatile field; a null result is not
     * cached, so the provider is asked again, and racing first calls may each invoke it.
     */
    final String resolveName(Context context) {
        String name = this.cachedName;
        if (name == null) {
            name = (String) provider.apply(context);
            this.cachedName = name;
        }
        return name;
    }
}
