// Stands in for the onboarding contracts library's reader of a contract class's node metadata (not
// served): the class's @OnboardingNode.
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;
import kotlin.jvm.internal.ClassReference;

public final class NodeFactory {
  private NodeFactory() {}

  public static OnboardingNode createNode(ClassReference contractClass) {
    OnboardingNode node = contractClass.getJClass().getAnnotation(OnboardingNode.class);
    if (node == null) {
      throw new IllegalStateException(contractClass.getJClass() + " has no @OnboardingNode");
    }
    return node;
  }
}
