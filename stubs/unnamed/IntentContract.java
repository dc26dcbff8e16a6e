// Stand-in for the onboarding contracts library's intent contract (library not served here): a
// node builds the intent that starts it from its argument, and reads the argument back from an
// intent; validating a launch is reading its argument.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public abstract class IntentContract {
  public IntentContract() {}

  public IntentContract(int flags) {}

  public abstract Intent performCreateIntent(Context context, Object argument);

  public abstract Object performExtractArgument(Intent intent);

  /** Checks that the activity was started with an intent this node can read; throws if not. */
  public void validate(Activity activity, Intent intent) {
    performExtractArgument(intent);
  }
}
