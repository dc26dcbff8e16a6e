package unnamed;

/** String joins. */
public final class Strings {
  private Strings() {}

  /** prefix, value, suffix, joined. */
  public static String concat(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}
