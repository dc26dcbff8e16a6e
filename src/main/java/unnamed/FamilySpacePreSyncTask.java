/*
 * ResultNode singleton on the task side of FamilySpacePreSyncNode's TaskBinding, which reports
 * FamilySpaceResult codes through its private constructor.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "FamilySpacePreSyncTask",
  g = "com.google.android.pixel.setupwizard/setupwizard"
)
public final class FamilySpacePreSyncTask extends ResultNode {
  public static final FamilySpacePreSyncTask INSTANCE = new FamilySpacePreSyncTask();

  private FamilySpacePreSyncTask() {
    super(FamilySpaceResult.byCode);
  }
}
