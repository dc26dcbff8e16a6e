/*
 * Pass-through contract for the vision settings screen: the argument and the created Intent are
 * the caller's Intent unchanged, and a result's code and data are wrapped in Success and unwrapped
 * back into an IntentResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  e = @UiConfig(type = UiType.INPUT),
  f = UiTheme.LIGHT,
  g = "com.google.android.pixel.setupwizard/setupwizard",
  h = "VisionSettings")
public final class VisionSettingsNode extends OnboardingState {
  public static final VisionSettingsNode INSTANCE = new VisionSettingsNode();

  @Override
  public final Object performExtractArgument(Intent intent) {
    intent.getClass();
    return intent;
  }

  @Override
  public final Object performParseResult(IntentResult resultIntent) {
    resultIntent.getClass();
    // Carries the code and the data across unchanged, so performSetResult can rebuild the same
    // pair.
    return new Success(resultIntent.resultCode, resultIntent.data);
  }

  @Override
  public final Intent performCreateIntent(Context context, Object data) {
    Intent intent = (Intent) data;
    context.getClass();
    intent.getClass();
    return intent;
  }

  @Override
  public final IntentResult performSetResult(Object result) {
    Success success = (Success) result;
    success.getClass();
    // The reverse of performParseResult, mapping the success intent back into the result's data.
    return new IntentResult(success.resultCode, success.intent);
  }
}
