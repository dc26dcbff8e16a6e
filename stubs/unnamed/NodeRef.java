// Stands in for the onboarding contracts library's reference to a node (not served).
package unnamed;

public class NodeRef {
  public final String component;
  public final String name;

  public NodeRef(String component, String name) {
    this.component = component;
    this.name = name;
  }

  @Override
  public String toString() {
    return component + "/" + name;
  }
}
