/*
 * Single instance of the node for the Pixel terms screen; it is linked to PixelTosTask and passes
 * both PixelTosResult values to its base.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@ExecutesTask(task = PixelTosTask.class)
@OnboardingNode(
  e = @UiConfig(type = UiType.INPUT),
  g = "com.google.android.pixel.setupwizard/setupwizard",
  h = "PixelTos")
public final class PixelTosNode extends OnboardingNodeBase {
  public static final PixelTosNode INSTANCE = new PixelTosNode();

  private PixelTosNode() {
    super(PixelTosResult.allValues);
  }
}
