/*
 * Invisible, light-themed onboarding node with no PrecalculatedData or TaskBinding; it passes 0 to
 * its base, and its public constructor allows instances besides INSTANCE.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "GesturalNavWrapper",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  f = UiTheme.LIGHT,
  e = @UiConfig(type = UiType.INVISIBLE)
)
public final class GesturalNavWrapperNode extends OnboardingNodeBase {
  public static final GesturalNavWrapperNode INSTANCE = new GesturalNavWrapperNode();

  public GesturalNavWrapperNode() {
    super(0);
  }
}
