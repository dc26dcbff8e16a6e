package unnamed;

import android.content.Context;

import j$.util.concurrent.ConcurrentHashMap;

/**
 * Cache of shared application-wide singleton instances. The instances of this class are expected to
 * be stored within application context and shared via {@link ApplicationProvider}.
 */
public final class SingletonCache {

    public static final SingletonCache DEFAULT = new SingletonCache();

    private final ConcurrentHashMap instances = new ConcurrentHashMap();

    /**
     * Retrieves an instance from the {@link SingletonCache}. If none exists, one is created and
     * returned.
     *
     * @param clazz The singleton instance identifier, which is its class type.
     */
    public static Object getOrCreate(Context context, Class clazz, Factory factory) {
        SingletonCache cache = fromContext(context);
        // The factory only ever receives the application context, so a cached singleton never
        // holds on to an activity.
        Context context1 = context.getApplicationContext();

        // Locking on the class serialises creation per key, so concurrent callers for one class
        // never run its factory twice. Different classes do not block each other.
        synchronized (clazz) {
            ConcurrentHashMap concurrentHashMap = cache.instances;
            Object instance = concurrentHashMap.get(clazz);
            if (instance == null) {
                instance = factory.create(context1);
                concurrentHashMap.put(clazz, instance);
            }
            return instance;
        }
    }

    /**
     * An application implementing ApplicationProvider gets its own cache. All others share
     * DEFAULT.
     */
    private static synchronized SingletonCache fromContext(Context context) {
        Context application = context.getApplicationContext();
        if (application instanceof ApplicationProvider) {
            return ((ApplicationProvider) application).getSingletonCache();
        }
        return DEFAULT;
    }
}
