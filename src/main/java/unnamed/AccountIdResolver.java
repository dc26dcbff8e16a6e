/*
 * Holds the Context and the logger that TokenSupplier case 2 uses to look up an account ID and to
 * report failures.
 */
package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;

import android.content.Context;

public final class AccountIdResolver {
  public static final Logger LOG = new Logger(AccountIdResolver.class);
  public final Context context;

  public AccountIdResolver(Context context) {
    this.context = context;
  }

}
