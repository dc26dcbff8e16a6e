package unnamed;

/** Helpers of the dialer joyball step. */
public final class Util {
  private Util() {}

  /** The text followed by the number. */
  public static String concat(int number, String text) {
    return text + number;
  }

  /**
   * The stage of a recorded consent detail, as the steps keep proto enums: a known number n as
   * n + 1, an unknown one as 0.
   */
  public static int toStageNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
