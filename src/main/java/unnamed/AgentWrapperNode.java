/*
 * Invisible, light-themed onboarding node that reports its results as ConsentResult codes and
 * reads PixelScreenshotsPrecalculationTask data under the key skipPixelScreenshotsOptIn.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "AgentWrapper",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  f = UiTheme.LIGHT,
  e = @UiConfig(type = UiType.INVISIBLE)
)
@PrecalculatedData({
  @PrecalculatedEntry(
    task = PixelScreenshotsPrecalculationTask.class,
    key = "skipPixelScreenshotsOptIn"
  )
})
public final class AgentWrapperNode extends OnboardingNodeBase {
  public static final AgentWrapperNode INSTANCE = new AgentWrapperNode();

  // The constructor is private, so INSTANCE is the only instance.
  private AgentWrapperNode() {
    super(ConsentResult.byCode);
  }
}
