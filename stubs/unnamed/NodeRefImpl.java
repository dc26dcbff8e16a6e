// Stands in for the onboarding contracts library's reference to a given node (not served).
package unnamed;

public final class NodeRefImpl extends NodeRef {
  public NodeRefImpl(ComponentNode node) {
    super(node.getNodeComponent(), node.getNodeName());
  }
}
