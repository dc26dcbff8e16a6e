/*
 * Single instance of the task whose allowed results are both WarrantyResult values, looked up by
 * result code through ResultNode.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  g = "com.google.android.pixel.setupwizard/setupwizard",
  h = "WarrantyWrapperTask")
public final class WarrantyWrapperTask extends ResultNode {
  public static final WarrantyWrapperTask INSTANCE = new WarrantyWrapperTask();

  private WarrantyWrapperTask() {
    super(WarrantyResult.allValues);
  }
}
