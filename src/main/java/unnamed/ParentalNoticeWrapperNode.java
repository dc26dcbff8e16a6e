/*
 * Invisible onboarding node bound through TaskBinding to ParentalNoticeWrapperTask. Both carry the
 * same annotation value a = 7 and report ParentalNoticeResult codes, and INSTANCE is the sole
 * instance.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  a = 7,
  h = "ParentalNoticeWrapperContract",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  f = UiTheme.LIGHT,
  e = @UiConfig(type = UiType.INVISIBLE)
)
@TaskBinding(
  task = ParentalNoticeWrapperTask.class
)
public final class ParentalNoticeWrapperNode extends OnboardingNodeBase {
  public static final ParentalNoticeWrapperNode INSTANCE = new ParentalNoticeWrapperNode();

  private ParentalNoticeWrapperNode() {
    super(ParentalNoticeResult.byCode);
  }
}
