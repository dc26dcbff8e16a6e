// Stand-in for the onboarding contracts library's activity contract base (not served here): a
// node's contract, usable as an activity-result contract.
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class OnboardingState extends ResultContract {
  public abstract Object performExtractArgument(Intent intent);

  public abstract Object performParseResult(IntentResult result);

  public abstract Intent performCreateIntent(Context context, Object data);

  public abstract IntentResult performSetResult(Object result);

  @Override
  public final Intent createIntent(Context context, Object input) {
    return performCreateIntent(context, input);
  }

  @Override
  public final Object parseResult(int resultCode, Intent data) {
    return performParseResult(new IntentResult(resultCode, data));
  }
}
