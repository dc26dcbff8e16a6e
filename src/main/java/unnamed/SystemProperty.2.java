package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class SystemProperty {
    /**
     * Shared by every property and keyed by name. get() only reads it and never stores results, so
     * each miss rereads the source.
     */
    private static final Map cache;
    public static final int PRIORITY;
    private final SystemPropertyReader reader = new SystemPropertyReader(new BundleEntryFormatter(this, 11));
    public final String key;
    public final Object defaultValue;

    static {
        PRIORITY = 0;
        cache = new HashMap();
    }

    public SystemProperty(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static SystemProperty createBoolean(String key, boolean defaultValue) {
        return new BooleanSystemProperty2(key, Boolean.valueOf(defaultValue));
    }

    public abstract Object read(String key);

    /**
     * Lookup order is the cache, then the plain and "persist."-prefixed keys in policy order, then
     * defaultValue. For example, when the policy is false, key "a.b" tries "a.b" and then
     * "persist.a.b".
     */
    public final Object get() {
        Map map = cache;
        String str = this.key;
        if (map.containsKey(str)) {
            return map.get(str);
        }
        Object obj;
        SystemPropertyReader systemPropertyReader = this.reader;
        // A property without a key fails here with NullPointerException.
        str.getClass();
        // The policy decides whether the "persist." variant is looked up first.
        if (((Boolean) systemPropertyReader.policy.a()).booleanValue()) {
            obj = systemPropertyReader.source.a("persist.".concat(str));
            if (obj == null) {
                obj = systemPropertyReader.source.a(str);
            }
        } else {
            obj = systemPropertyReader.source.a(str);
            if (obj == null) {
                obj = systemPropertyReader.source.a("persist.".concat(str));
            }
        }
        // Null from both lookups counts as unset.
        if (obj == null) {
            return this.defaultValue;
        }
        return obj;
    }
}
