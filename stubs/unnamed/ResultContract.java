// Stand-in for androidx activity's ActivityResultContract (an AAR, not served here): turns an input
// into the intent to start, and the started activity's result into the callback's output.
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {
  public abstract Intent createIntent(Context context, Object input);

  public abstract Object parseResult(int resultCode, Intent data);
}
