package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;

import java.util.concurrent.CompletionException;
import java.util.function.Supplier;

/**
 * Fetches an OAuth token of the account from Play services; failures complete the future
 * exceptionally.
 */
public final class TokenCallable implements Supplier<String> {
    /** The scope of the app's own backend, as the code names it for its other token fetch. */
    private static final String SCOPE = "oauth2:https://www.googleapis.com/auth/pixel.email";

    private final Context context;
    private final Account account;

    public TokenCallable(Context context, Account account, int unused) {
        this.context = context;
        this.account = account;
    }

    @Override
    public String get() {
        try {
            return GoogleAuthUtil.getToken(context, account, SCOPE);
        } catch (Exception e) {
            throw new CompletionException(e);
        }
    }
}
