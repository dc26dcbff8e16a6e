/*
 * Light-themed, invisible node that, through annotations, declares the data precalculated by
 * AcePrecalculationTask under the key "ace_precalculated_data", and otherwise passes Intents
 * through as its base does.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@PrecalculatedData({@PrecalculatedEntry(task = AcePrecalculationTask.class, key = "ace_precalculated_data")})
@OnboardingNode(
  e = @UiConfig(type = UiType.INVISIBLE),
  f = UiTheme.LIGHT,
  g = "com.google.android.pixel.setupwizard/setupwizard",
  h = "SpoonWrapper")
public final class SpoonWrapperNode extends OnboardingNodeBase {
  public static final SpoonWrapperNode INSTANCE = new SpoonWrapperNode();

  public SpoonWrapperNode() {
    super(0);
  }
}
