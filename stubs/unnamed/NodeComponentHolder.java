// Stands in for the onboarding task library's holder of the node component a session serves (not
// served).
package unnamed;

public interface NodeComponentHolder {
  String getNodeComponent();
}
