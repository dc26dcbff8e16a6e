// Stand-in for the onboarding contracts library's activity result (not served here).
package unnamed;

import android.content.Intent;

public final class IntentResult {
  public final int resultCode;
  public final Intent data;

  public IntentResult(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }
}
