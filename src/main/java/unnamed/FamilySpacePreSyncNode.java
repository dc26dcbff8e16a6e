/*
 * Invisible onboarding node bound by TaskBinding to FamilySpacePreSyncTask; both pass
 * FamilySpaceResult entries to their bases, so node and task use the same OK and SKIP codes.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "FamilySpacePreSync",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  f = UiTheme.LIGHT,
  e = @UiConfig(type = UiType.INVISIBLE)
)
@TaskBinding(
  task = FamilySpacePreSyncTask.class
)
public final class FamilySpacePreSyncNode extends OnboardingNodeBase {
  public static final FamilySpacePreSyncNode INSTANCE = new FamilySpacePreSyncNode();

  private FamilySpacePreSyncNode() {
    super(FamilySpaceResult.byCode);
  }
}
