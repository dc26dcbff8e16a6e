// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name the recovered code uses:
// b is the message being built, m() copies it before a write once it has been built, j() builds.
package unnamed;

public class emk {
  public emq b;
  private boolean built;

  public emk(emq message) {
    b = message.copy();
  }

  /** copyOnWrite. */
  public final void m() {
    if (built) {
      b = b.copy();
      built = false;
    }
  }

  /** build. */
  public final emq j() {
    built = true;
    return b;
  }
}
