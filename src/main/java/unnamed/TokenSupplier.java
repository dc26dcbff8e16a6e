/*
 * A Supplier whose get is chosen by caseId. Case 0 fetches an OAuth token for an account, case 1
 * builds a DiagnosisProviderTask, case 2 looks up an account ID, and any other id builds a
 * ConsentStringsFetcher. The token and ID cases wrap checked failures in CompletionException, so a
 * future from supplyAsync fails with the original error as its cause.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import j$.util.Objects;

import java.io.IOException;
import java.util.concurrent.CompletionException;
import java.util.function.Supplier;

public final class TokenSupplier implements Supplier {
    private final int caseId;

    public final Object firstArg;

    public final Object secondArg;

    /**
     * This Account-typed overload keeps the order, as in getAccessToken, where firstArg is the
     * manager and secondArg the account.
     */
    public TokenSupplier(Object firstArg, Account secondArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The first parameter is stored in secondArg; new TokenSupplier(a, b, k) with b typed Object
     * gives secondArg a and firstArg b.
     */
    public TokenSupplier(Object secondArg, Object firstArg, int caseId) {
        this.caseId = caseId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final Object get() {
        Object tmp;

        if (caseId == 0) {
        final EmailOptInManager emailOptInManager = (EmailOptInManager) firstArg;
        final Account account = (Account) secondArg;

    try {
        Context context = emailOptInManager.context;
        ConfigSnapshot.requireContext(context);

        bgb options = new bgb(context);
        // The scope bundle is cached on the shared manager, and a null result is read again on the
        // next call.
        if (emailOptInManager.oauthScopeBundle == null) {
            emailOptInManager.oauthScopeBundle = PartnerConfigReader.getStringFeature(context, "pixel_email_oauth_scope", "string");
        }

        LogWrapper logger = EmailOptInManager.LOG;
        if (logger.isDebugEnabled()) {
            logger.debug("oauthScopeBundle=" + (emailOptInManager.oauthScopeBundle != null ? emailOptInManager.oauthScopeBundle.getString("pixel_email_oauth_scope") : "null"));
        }

        // The built-in scope is used unless the bundle has the key with a non-empty value.
        String scope = "oauth2:https://www.googleapis.com/auth/pixel.email";
        if (emailOptInManager.oauthScopeBundle != null
                && emailOptInManager.oauthScopeBundle.containsKey("pixel_email_oauth_scope")
                && !Objects.equals(emailOptInManager.oauthScopeBundle.getString("pixel_email_oauth_scope"), "")) {
            scope = emailOptInManager.oauthScopeBundle.getString("pixel_email_oauth_scope", "oauth2:https://www.googleapis.com/auth/pixel.email");
        }

        tmp = beh.e(context, account, scope, options);
        return tmp;

    } catch (IOException | bfa e) {
        // Wrapped so that the async future fails with the original error as its cause.
        throw new CompletionException(e);
    }

        } else if (caseId == 1) {
            final Object owner = firstArg;
            // Uses the owner's identity hash, not an equals-based hashCode.
            return new DiagnosisProviderTask((DiagnosisProvider) secondArg, System.identityHashCode(owner));

        } else if (caseId == 2) {

            AccountIdResolver resolver = (AccountIdResolver) firstArg;
            Account account = (Account) secondArg;
            try {
                return bff.a(resolver.context, account.name);
            } catch (bfa | IOException e) {
                AccountIdResolver.LOG.error("Error getting account ID", e);
                // The error is logged here and then rethrown wrapped, so the future still fails.
                throw new CompletionException(e);
            }
        }

        // For any other caseId, secondArg is read as the Dispatcher and firstArg as the
        // StubFactory.
        return new ConsentStringsFetcher((Dispatcher) secondArg, (StubFactory) firstArg);
    }
}
