/*
 * Declares the welcome screen as an input node with a light theme and customization disabled,
 * built on WelcomeContract, whose constructor is given 0.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.google.android.libraries.onboarding.contracts.setupwizard.user.WelcomeContract;

@OnboardingNode(
  e = @UiConfig(customization = CustomizationMode.CUSTOM_DISABLED, type = UiType.INPUT),
  f = UiTheme.LIGHT,
  g = "com.google.android.setupwizard/setupwizard",
  h = "WelcomeActivity")
public final class WelcomeActivityNode extends WelcomeContract {
  public WelcomeActivityNode() {
    super(0);
  }
}
