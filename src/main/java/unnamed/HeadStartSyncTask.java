/*
 * Task contract triggered on FIRST_ACCOUNT_ADDED, carrying a UiFailure of USER_CANCELLED;
 * ClosingActivityNode names it in its precalculated_data entry.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "HeadStartSync",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  f = UiTheme.LIGHT,
  d = @UiFailure(type = InterruptReason.USER_CANCELLED)
)
@TaskTrigger(
  event = TriggerEvent.FIRST_ACCOUNT_ADDED
)
public final class HeadStartSyncTask extends OnboardingTaskContract {
  public static final HeadStartSyncTask INSTANCE = new HeadStartSyncTask();
}
