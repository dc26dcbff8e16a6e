/*
 * Input-type onboarding node that reports ClosingResult codes; its PrecalculatedData entry names
 * HeadStartSyncTask together with the key precalculated_data as the data it draws on.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "ClosingActivity",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  e = @UiConfig(type = UiType.INPUT)
)
@PrecalculatedData({
  @PrecalculatedEntry(
    task = HeadStartSyncTask.class,
    key = "precalculated_data"
  )
})
public final class ClosingActivityNode extends OnboardingNodeBase {
  public static final ClosingActivityNode INSTANCE = new ClosingActivityNode();

  private ClosingActivityNode() {
    super(ClosingResult.byCode);
  }
}
