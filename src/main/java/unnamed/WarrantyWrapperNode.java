/*
 * Single instance of the warranty wrapper node; it is linked to WarrantyWrapperTask and passes
 * both WarrantyResult values to its base.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@ExecutesTask(task = WarrantyWrapperTask.class)
@OnboardingNode(
  a = 7,
  e = @UiConfig(type = UiType.INPUT),
  g = "com.google.android.pixel.setupwizard/setupwizard",
  h = "WarrantyWrapper")
public final class WarrantyWrapperNode extends OnboardingNodeBase {
  public static final WarrantyWrapperNode INSTANCE = new WarrantyWrapperNode();

  private WarrantyWrapperNode() {
    super(WarrantyResult.allValues);
  }
}
