package unnamed;

/**
 * The precalculation tasks' result codes as the data classes keep them: a bundle holds the code
 * minus one, the data class the code itself.
 */
public final class ResultCodes {
  private ResultCodes() {}

  /** The result code of a value read from a bundle. */
  public static int normalize(int stored) {
    return stored + 1;
  }

  /** The result code as the data classes print it. */
  public static String describe(int code) {
    return Integer.toString(code);
  }
}
