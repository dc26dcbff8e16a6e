/*
 * Task contract triggered on FIRST_ACCOUNT_ADDED like HeadStartSyncTask, but with its UiFailure
 * left at the defaults; INSTANCE is its shared instance.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "MomentPrecalculationTask",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  f = UiTheme.LIGHT,
  d = @UiFailure
)
@TaskTrigger(
  event = TriggerEvent.FIRST_ACCOUNT_ADDED
)
public final class MomentPrecalculationTask extends OnboardingTaskContract {
  public static final MomentPrecalculationTask INSTANCE = new MomentPrecalculationTask();
}
