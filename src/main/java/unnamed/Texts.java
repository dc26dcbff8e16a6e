package unnamed;

/** String helpers. */
public final class Texts {
  /** The value between a leading and a trailing text, e.g. "Config package my.app does not...". */
  public static String join(String value, String before, String after) {
    return before + " " + value + " " + after;
  }
}
