/*
 * Invisible, light-themed onboarding node that passes 0 to its base instead of a result enum; its
 * public constructor allows instances besides INSTANCE.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "LocaleSetupWrapperContract",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  f = UiTheme.LIGHT,
  e = @UiConfig(type = UiType.INVISIBLE)
)
public final class LocaleSetupWrapperNode extends OnboardingNodeBase {
  public static final LocaleSetupWrapperNode INSTANCE = new LocaleSetupWrapperNode();

  public LocaleSetupWrapperNode() {
    super(0);
  }
}
