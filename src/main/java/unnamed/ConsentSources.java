package unnamed;

/**
 * The source of a recorded consent entry, as the steps keep proto enums: a known number n as
 * n + 1, an unknown one as 0.
 */
public final class ConsentSources {
  private ConsentSources() {}

  public static int fromNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
