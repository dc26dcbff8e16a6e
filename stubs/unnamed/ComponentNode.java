// Stands in for the onboarding contracts library's node of a component (not served).
package unnamed;

public interface ComponentNode {
  String getNodePackage();
}
