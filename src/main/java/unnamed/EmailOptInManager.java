/*
 * Gets and stores the Pixel email opt-in state for the device account, with one instance per
 * context from SingletonCache. Each operation first gets an OAuth token for the account off the
 * main thread. It then hands that token to OptInFunction, which builds an EmailRequestBuilder
 * against the endpoint from partner config and enqueues it. The endpoint bundle and the scope
 * bundle are read lazily and cached on this object; TokenSupplier fills the scope bundle.
 * getAccessToken has to finish before any request is built, because the request carries its token.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import j$.util.Objects;
import j$.util.function.Function$_CC;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;

public final class EmailOptInManager {
    public static final LogWrapper LOG = new LogWrapper(EmailOptInManager.class);
    /**
     * Read from a system property with a default of true; the save path in OptInFunction checks it
     * before sending anything.
     */
    public static final FeatureFlag showOfferFlag = FeatureFlag.fromSystemProperty("show_pixel_email_offer", true);
    public final Context context;
    /**
     * Cached once it is non-null; if partner config returns null, it is read again on the next
     * call.
     */
    private Bundle endpointBundle;
    /**
     * TokenSupplier case 0 fills this lazily, and a null result is read again on later calls.
     */
    public Bundle oauthScopeBundle;
    public Bundle preferenceBundle;
    public CompletableFuture optInFuture;

    public EmailOptInManager(Context context) {
        this.context = context;
    }

    public static EmailOptInManager from(Context context) {
        // ServiceFactory case 1 builds the instance that SingletonCache keeps for this context.
        return (EmailOptInManager) SingletonCache.getOrCreate(context, EmailOptInManager.class, new ServiceFactory(1));
    }

    public static final boolean getBooleanResource(Context c, int id) {
        Resources r = c.getResources();
        return r.getBoolean(id);
    }

    public final EmailRequestBuilder createRequest(String accessToken, String url) {
        EmailRequestBuilder request = new EmailRequestBuilder(accessToken, url);
        // This is the default country code; fetchOptInState replaces it with the caller's code in
        // OptInFunction case 2.
        request.countryCode = RegionChecker.getInstance(this.context).getCountryCode();
        request.languageTag = Locale.getDefault().toLanguageTag();
        return request;
    }

    final String getEndpoint() {
        if (this.endpointBundle == null) {
            this.endpointBundle = PartnerConfigReader.getStringFeature(this.context, "pixel_email_preference_endpoint", "string");
        }

        LogWrapper logger = LOG;
        if (logger.isDebugEnabled()) {
            logger.debug("endpointBundle=" + (this.endpointBundle != null ? this.endpointBundle.getString("pixel_email_preference_endpoint") : "null"));
        }

        // The built-in endpoint is used unless the bundle has the key with a non-empty value.
        String endpoint = "https://accesspoints.googleapis.com/v2/pixelEmailPreferences";
        if (this.endpointBundle != null
                && this.endpointBundle.containsKey("pixel_email_preference_endpoint")
                && !Objects.equals(this.endpointBundle.getString("pixel_email_preference_endpoint"), "")) {
            endpoint = this.endpointBundle.getString("pixel_email_preference_endpoint", "https://accesspoints.googleapis.com/v2/pixelEmailPreferences");
        }
        return endpoint;
    }

    final CompletableFuture getAccessToken() {
        Account account = AccountFeatureHelper.getAccount(this.context);

        CompletableFuture resultFuture;
        // With no account, the method returns a future that has already failed with bcn. Later
        // stages are then skipped, and the caller sees that failure.
        if (account == null) {
            LOG.info("Skipping email opt-in because there are no accounts");
            bcn exception = new bcn();
            LogWrapper executorLog = ExecutorHolder.LOG;
            resultFuture = new CompletableFuture();
            resultFuture.completeExceptionally(exception);
        } else {
            TokenSupplier tokenSupplier = new TokenSupplier(this, account, 0);

            LogWrapper executorLog = ExecutorHolder.LOG;

            // The token is fetched on the common pool. The identity step then hands completion
            // over to the ExecutorHolder executor, so the stages that follow run there.
            resultFuture = CompletableFuture.supplyAsync(tokenSupplier, ForkJoinPool.commonPool())
                    .thenApplyAsync(Function$_CC.identity(), ExecutorHolder.getExecutor());
        }
        return resultFuture;
    }


    public final CompletableFuture fetchOptInState(String countryCode) {
        // Token, then OptInFunction case 2 enqueues a request (method left at 0) for the given
        // country, then ResponseMapper(12) maps the response.
        return getAccessToken()
                .thenCompose(new OptInFunction(this, countryCode, 2))
                .thenApply(new ResponseMapper(12));
    }

    public final CompletableFuture saveOptInState(String optInState) {
        // OptInFunction case 0 sets method 1 and puts the state into the body; ResponseConsumer(1)
        // takes the response, so the returned future completes with Void.
        return getAccessToken()
                .thenCompose(new OptInFunction(this, optInState, 0))
                .thenAccept(new ResponseConsumer(1));
    }
}
