// Stands in for the onboarding task library's encoding of a result handler's name (not served).
package unnamed;

public final class StringCodec {
  private StringCodec() {}

  public static String encode(NodeRef node, int index) {
    return node + "#" + index;
  }
}
