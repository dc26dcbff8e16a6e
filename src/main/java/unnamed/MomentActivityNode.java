/*
 * Light-themed education node that reports MomentResult codes. Its PrecalculatedData lists two
 * entries, skipPixelScreenshotsOptIn from PixelScreenshotsPrecalculationTask and
 * ace_precalculated_data from AcePrecalculationTask, the same pairs that AgentWrapperNode and
 * AceWrapperNode each declare alone.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "MomentActivity",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  f = UiTheme.LIGHT,
  e = @UiConfig(type = UiType.EDUCATION)
)
@PrecalculatedData({
  @PrecalculatedEntry(
    task = PixelScreenshotsPrecalculationTask.class,
    key = "skipPixelScreenshotsOptIn"
  ),
  @PrecalculatedEntry(
    task = AcePrecalculationTask.class,
    key = "ace_precalculated_data"
  )
})
public final class MomentActivityNode extends OnboardingNodeBase {
  public static final MomentActivityNode INSTANCE = new MomentActivityNode();

  private MomentActivityNode() {
    super(MomentResult.byCode);
  }
}
