/*
 * Singleton invisible, light-themed onboarding node whose PrecalculatedData ties it to
 * AcePrecalculationTask output under the key ace_precalculated_data; it passes 0 to its base
 * rather than a result enum.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "AceWrapper",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  f = UiTheme.LIGHT,
  e = @UiConfig(type = UiType.INVISIBLE)
)
@PrecalculatedData({
  @PrecalculatedEntry(
    task = AcePrecalculationTask.class,
    key = "ace_precalculated_data"
  )
})
public final class AceWrapperNode extends OnboardingNodeBase {
  public static final AceWrapperNode INSTANCE = new AceWrapperNode();

  public AceWrapperNode() {
    super(0);
  }
}
