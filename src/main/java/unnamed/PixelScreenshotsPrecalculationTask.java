/*
 * Task contract with no body, triggered on CONSENT_READY; AgentWrapperNode and MomentActivityNode
 * name it in their skipPixelScreenshotsOptIn entries.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "PixelScreenshotsPrecalculationTask",
  g = "com.google.android.apps.pixel.agent/pixelscreenshots",
  f = UiTheme.LIGHT
)
@TaskTrigger(
  event = TriggerEvent.CONSENT_READY
)
public final class PixelScreenshotsPrecalculationTask extends OnboardingTaskContract {}
