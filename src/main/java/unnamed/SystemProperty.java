package unnamed;

/** Wrapper around system property values. */
public abstract class SystemProperty {
  protected final String key;
  protected final Object defaultValue;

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

  /**
   * Int properties always default to 0.
   */
  public static SystemProperty ofInt(String key) {
    return new IntSystemProperty(key, 0);
  }

  /**
   * Reads the live property on every call. Nothing is cached.
   */
  public final Object get() {
    return read(key);
  }

  protected abstract Object read(String str);
}
