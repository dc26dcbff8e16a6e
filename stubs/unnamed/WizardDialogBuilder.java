// Stand-in for material components' MaterialAlertDialogBuilder (library not served here): the
// framework's alert dialog builder, with the theme given (0: the context's dialog theme).
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public final class WizardDialogBuilder extends AlertDialog.Builder {
  public WizardDialogBuilder(Context context, int overrideThemeResId) {
    super(context, overrideThemeResId);
  }
}
