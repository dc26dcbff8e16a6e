/*
 * Base for typed system property wrappers: each subclass supplies read for one type. get resolves
 * a value through a shared static cache, then the property itself, then its persist.-prefixed
 * form, and finally the default given at construction.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Wrapper around system property values. */
public abstract class SystemProperty {
  private static final Map cache;
  public static final int PRIORITY;
  public final String key;
  public final Object defaultValue;

  static {
    PRIORITY = 0;
    // Shared by all subclasses and keyed by property name; a key found here skips read entirely.
    cache = new HashMap();
  }

  public SystemProperty(String key, Object defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public static SystemProperty ofBoolean(String key, boolean defaultValue) {
    return new BooleanSystemProperty(key, (Boolean) defaultValue);
  }

  public static SystemProperty ofLong(String key, long defaultValue) {
    return new LongSystemProperty(key, (Long) defaultValue);
  }

  public static SystemProperty ofInt(String key) {
    // Integer properties always default to 0.
    return new IntSystemProperty(key, 0);
  }

  public static SystemProperty createBoolean(String key, boolean defaultValue) {
    return new BooleanSystemProperty2(key, Boolean.valueOf(defaultValue));
  }

  /**
   * Lookup order is the cache, then the plain and "persist."-prefixed keys, then defaultValue. For
   * example, key "a.b" tries "a.b" and then "persist.a.b".
   */
  public final Object get() {
    Map map = cache;
    String str = this.key;
    if (map.containsKey(str)) {
      return map.get(str);
    }
    str.getClass();
    // read returns null to signal an absent value. Only then is the persist. form tried, and after
    // it the default.
    Object obj = read(str);
    if (obj == null) {
      obj = read("persist.".concat(str));
    }
    if (obj == null) {
      return this.defaultValue;
    }
    return obj;
  }

  protected abstract Object read(String str);
}
