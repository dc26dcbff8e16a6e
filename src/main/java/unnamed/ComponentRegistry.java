/*
 * Keeps one lazily created object per class key. getOrCreate uses the application context's own
 * registry if that context is a ContainerProvider, and the shared DEFAULT otherwise. It then
 * returns the cached object, or builds one with the factory from the application context and
 * caches it.
 */
package unnamed;

import android.content.Context;

import j$.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry {
    public static final ComponentRegistry DEFAULT = new ComponentRegistry();
    private final ConcurrentHashMap cache;

    public ComponentRegistry() {
        this.cache = new ConcurrentHashMap();
    }

    private static synchronized ComponentRegistry findContainer(Context context) {
        ComponentRegistry container;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof ContainerProvider) {
            container = ((ContainerProvider) applicationContext).getContainer();
        } else {
            container = DEFAULT;
        }
        return container;
    }

    public static Object getOrCreate(Context context, Class cls, ComponentFactory componentFactory) {
        ConcurrentHashMap concurrentHashMap = findContainer(context).cache;
        Context applicationContext = context.getApplicationContext();
        Object obj;
        // Locking on the class object makes the lookup and the creation atomic per key, so
        // concurrent callers get the same instance and the factory runs once.
        synchronized (cls) {
            obj = concurrentHashMap.get(cls);
            if (obj == null) {
                obj = componentFactory.create(applicationContext);
                // ConcurrentHashMap rejects null values, so a factory that returns null makes this
                // throw.
                concurrentHashMap.put(cls, obj);
            }
        }
        return obj;
    }
}
