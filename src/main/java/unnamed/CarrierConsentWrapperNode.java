/*
 * Invisible onboarding node bound through TaskBinding to CarrierConsentTask, sharing its
 * CarrierConsentResult codes; the private constructor makes INSTANCE the only instance.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "CarrierConsentWrapper",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  e = @UiConfig(type = UiType.INVISIBLE)
)
@TaskBinding(
  task = CarrierConsentTask.class
)
public final class CarrierConsentWrapperNode extends OnboardingNodeBase {
  public static final CarrierConsentWrapperNode INSTANCE = new CarrierConsentWrapperNode();

  private CarrierConsentWrapperNode() {
    super(CarrierConsentResult.byCode);
  }
}
