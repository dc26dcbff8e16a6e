package unnamed;

import android.content.Context;

/**
 * Holds the context that TokenSupplier case 2 uses to look up an account ID; lookup failures are
 * logged through LOG.
 */
public final class AccountIdResolver {
  public static final LogWrapper LOG = new LogWrapper(AccountIdResolver.class);
  public final Context context;

  public AccountIdResolver(Context context) {
    this.context = context;
  }

}
