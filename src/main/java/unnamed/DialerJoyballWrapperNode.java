/*
 * Light-themed input onboarding node that reports DialerJoyballResult codes; its PrecalculatedData
 * entry pairs DialerConsentPrecalculationTask with the key DIALER_CONSENTED_INTENT_EXTRA_KEY. The
 * private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "DialerJoyballWrapper",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  f = UiTheme.LIGHT,
  e = @UiConfig(type = UiType.INPUT)
)
@PrecalculatedData({
  @PrecalculatedEntry(
    task = DialerConsentPrecalculationTask.class,
    key = "DIALER_CONSENTED_INTENT_EXTRA_KEY"
  )
})
public final class DialerJoyballWrapperNode extends OnboardingNodeBase {
  public static final DialerJoyballWrapperNode INSTANCE = new DialerJoyballWrapperNode();

  private DialerJoyballWrapperNode() {
    super(DialerJoyballResult.byCode);
  }
}
