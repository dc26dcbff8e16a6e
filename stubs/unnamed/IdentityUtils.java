// Stands in for the onboarding contracts library's node identity (not served): the node's
// component, as TaskContract.identity() gives it.
package unnamed;

public final class IdentityUtils {
  private IdentityUtils() {}

  public static String identityOf(ComponentNode node) {
    return node.getNodeComponent();
  }
}
