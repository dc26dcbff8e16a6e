/*
 * Singleton input-type onboarding node that reports its outcome through AlwaysOnDisplayOptResult
 * codes; the private constructor hands the base that enum's entries.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "AlwaysOnDisplayOpt",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  e = @UiConfig(type = UiType.INPUT)
)
public final class AlwaysOnDisplayOptNode extends OnboardingNodeBase {
  public static final AlwaysOnDisplayOptNode INSTANCE = new AlwaysOnDisplayOptNode();

  private AlwaysOnDisplayOptNode() {
    super(AlwaysOnDisplayOptResult.byCode);
  }
}
