// Stand-in for protobuf-lite's ExtendableBuilder under the name the recovered code uses.
package unnamed;

public class emm extends emk {
  public emm(emq message) {
    super(message);
  }

  /** hasExtension. */
  public final boolean ac(eni extension) {
    return b.extensions.containsKey(extension);
  }

  /** setExtension. */
  public final void ad(eni extension, Object value) {
    m();
    b.extensions.put(extension, value);
  }
}
