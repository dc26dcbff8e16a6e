// Stands in for the onboarding task library's encoding of a result handler's name and of a
// component reference (not served).
package unnamed;

public final class StringCodec {
  private StringCodec() {}

  public static String encode(NodeRef node, int index) {
    return node + "#" + index;
  }

  /** "package/subcomponent" as a component reference. */
  public static ComponentRef parse(String component) {
    int slash = component.indexOf('/');
    return slash < 0
        ? new ComponentRef(component, "")
        : new ComponentRef(component.substring(0, slash), component.substring(slash + 1));
  }
}
