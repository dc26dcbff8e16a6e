/*
 * Task contract with no body, triggered on CONSENT_READY; DialerJoyballWrapperNode names it as the
 * source of its precalculated data.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "DialerConsentPrecalculationTask",
  g = "com.google.android.dialer/dialer"
)
@TaskTrigger(
  event = TriggerEvent.CONSENT_READY
)
public final class DialerConsentPrecalculationTask extends OnboardingTaskContract {}
