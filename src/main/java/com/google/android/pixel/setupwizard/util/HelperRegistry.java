package com.google.android.pixel.setupwizard.util;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.Factory;

/**
 * Cache of shared application-wide singleton instances. The instances of this class are expected to
 * be stored within application context and shared via {@link HelperInjectionContext}.
 */
public final class HelperRegistry {

    public static final HelperRegistry DEFAULT = new HelperRegistry();

    private final ConcurrentHashMap instances = new ConcurrentHashMap();

    /**
     * Retrieves an instance from the {@link HelperRegistry}. If none exists, one is created and
     * returned.
     *
     * @param clazz The singleton instance identifier, which is its class type.
     */
    public static <T> T getOrCreateWithAppContext(Context context, Class<T> clazz, Factory<T> factory) {
        HelperRegistry cache = fromContext(context);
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
            return (T) instance;
        }
    }

    /**
     * An application implementing HelperInjectionContext gets its own cache. All others share
     * DEFAULT.
     */
    private static synchronized HelperRegistry fromContext(Context context) {
        Context application = context.getApplicationContext();
        if (application instanceof HelperInjectionContext) {
            return ((HelperInjectionContext) application).getHelperRegistry();
        }
        return DEFAULT;
    }
}
