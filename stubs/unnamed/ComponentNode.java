// Stands in for the onboarding contracts library's node of a component (not served): the
// component that runs it ("package/subcomponent") and its name.
package unnamed;

public interface ComponentNode {
  String getNodePackage();

  String getSubcomponent();

  String getNodeComponent();

  String getNodeName();

  String identity();

  ComponentRef asComponentRef();

  NodeRef asNodeRef();
}
