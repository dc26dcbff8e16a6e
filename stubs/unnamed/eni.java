// Stand-in for protobuf-lite's GeneratedExtension under the name the recovered code uses.
package unnamed;

public final class eni {
  private final int number;

  public eni(int number) {
    this.number = number;
  }

  /** getNumber. */
  public int a() {
    return number;
  }
}
