/*
 * Singleton education-type onboarding node whose result codes come from DeviceInfoResult, passed
 * to the base as that enum's entries.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  h = "DeviceInfoActivity",
  g = "com.google.android.pixel.setupwizard/setupwizard",
  e = @UiConfig(type = UiType.EDUCATION)
)
public final class DeviceInfoNode extends OnboardingNodeBase {
  public static final DeviceInfoNode INSTANCE = new DeviceInfoNode();

  private DeviceInfoNode() {
    super(DeviceInfoResult.byCode);
  }
}
