/*
 * Task-side ResultNode singleton that CarrierConsentWrapperNode binds to through TaskBinding; both
 * pass CarrierConsentResult entries to their bases, so they share one set of codes.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "CarrierConsentWrapperTask",
  g = "com.google.android.pixel.setupwizard/setupwizard"
)
public final class CarrierConsentTask extends ResultNode {
  public static final CarrierConsentTask INSTANCE = new CarrierConsentTask();

  private CarrierConsentTask() {
    super(CarrierConsentResult.byCode);
  }
}
