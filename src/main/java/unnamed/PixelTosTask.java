/*
 * Single instance of the task whose allowed results are both PixelTosResult values, looked up by
 * code through ResultNode.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  g = "com.google.android.pixel.setupwizard/setupwizard",
  h = "PixelTosTask")
public final class PixelTosTask extends ResultNode {
  public static final PixelTosTask INSTANCE = new PixelTosTask();

  private PixelTosTask() {
    super(PixelTosResult.allValues);
  }
}
