/*
 * Declares, through annotations alone, a task triggered when the first account is added or when
 * the early Play update completes, registered as a light-themed onboarding node.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@TaskTrigger(
  enabled = true,
  events = {TriggerEvent.FIRST_ACCOUNT_ADDED, TriggerEvent.PLAY_EARLY_UPDATE_COMPLETE})
@OnboardingNode(
  d = @UiFailure,
  f = UiTheme.LIGHT,
  g = "com.google.android.apps.restore/restore",
  h = "AcePrecalculationTask")
public final class AcePrecalculationTask extends OnboardingTaskContract {}
