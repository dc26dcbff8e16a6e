/*
 * Singleton input-type onboarding node that reports its outcome through AssistiveOptionsResult
 * codes; the private constructor hands the base that enum's entries.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "AssistiveOptionsActivity",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  e = @UiConfig(type = UiType.INPUT)
)
public final class AssistiveOptionsNode extends OnboardingNodeBase {
  public static final AssistiveOptionsNode INSTANCE = new AssistiveOptionsNode();

  private AssistiveOptionsNode() {
    super(AssistiveOptionsResult.byCode);
  }
}
