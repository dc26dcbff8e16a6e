/*
 * Light-themed education onboarding node that passes 0 to its base rather than
 * ParentalNoticeResult entries, which the wrapper node and task use instead.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "ParentalNoticeContract",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  f = UiTheme.LIGHT,
  e = @UiConfig(type = UiType.EDUCATION)
)
public final class ParentalNoticeNode extends OnboardingNodeBase {
  public static final ParentalNoticeNode INSTANCE = new ParentalNoticeNode();

  public ParentalNoticeNode() {
    super(0);
  }
}
