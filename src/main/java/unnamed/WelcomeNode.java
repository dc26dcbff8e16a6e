/*
 * Singleton welcome contract node whose annotation declares its UI config, light theme, owning
 * component and node name for the onboarding framework.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.google.android.libraries.onboarding.contracts.setupwizard.user.WelcomeContract;

@OnboardingNode(e = @UiConfig(
   customization = CustomizationMode.CUSTOM_DISABLED,
   type = UiType.INPUT
), f = UiTheme.LIGHT, g = "com.google.android.pixel.setupwizard/setupwizard", h = "Welcome")
public final class WelcomeNode extends WelcomeContract {

    public static final WelcomeNode INSTANCE = new WelcomeNode();

    public WelcomeNode() {
        super(0);
    }
}
