/*
 * TaskMarker-annotated ResultNode singleton on the task side of ParentalNoticeWrapperNode's
 * binding, which shares its ParentalNoticeResult codes through the private constructor.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  a = 7,
  h = "ParentalNoticeWrapperTask",
  g = "com.google.android.pixel.setupwizard/setupwizard"
)
@TaskMarker
public final class ParentalNoticeWrapperTask extends ResultNode {
  public static final ParentalNoticeWrapperTask INSTANCE = new ParentalNoticeWrapperTask();

  private ParentalNoticeWrapperTask() {
    super(ParentalNoticeResult.byCode);
  }
}
