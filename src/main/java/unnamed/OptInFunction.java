/*
 * A Function whose apply is chosen by caseId. Case 0 saves an opt-in state, case 2 fetches it,
 * case 1 builds a UriQuery, and any other id saves the state chosen on ClosingActivity. The
 * constructor chosen by the static argument types decides which stored field holds which argument.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.android.pixel.setupwizard.user.ClosingActivity;

import j$.util.function.Function$_CC;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public final class OptInFunction implements Function {
    private final int caseId;

    public final Object firstArg;

    public final Object secondArg;

    /**
     * This typed overload keeps the order: the activity goes in firstArg and the closing result in
     * secondArg, which is how the default case reads them.
     */
    public OptInFunction(ClosingActivity firstArg, ClosingResult secondArg, int caseId) {
        this.caseId = caseId;

        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // The arguments are stored in reverse order.
    public OptInFunction(Object firstArg, Object secondArg, int caseId) {
        // For example, new OptInFunction(manager, "OPTED_IN", 0) leaves firstArg as "OPTED_IN" and
        // secondArg as manager.
        this.caseId = caseId;

        this.firstArg = secondArg;
        this.secondArg = firstArg;
    }

    public final Function andThen(Function function) {
        int id = caseId;
        // Every branch gives the same default andThen, so caseId has no effect here.
        return id != 0
                ? id != 1
                ? id != 2 ? Function$_CC.$default$andThen(this, function) : Function$_CC.$default$andThen(this, function)
                : Function$_CC.$default$andThen(this, function) : Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object token) {
        Object tmp;
        // Case 0 receives the access token. The stored state string becomes the
        // pixelEmailOptInState body field, and the request is sent with method 1.
        if (caseId == 0) {
        String accessToken = (String) token;
        final EmailOptInManager emailOptInManager = (EmailOptInManager) secondArg;
        EmailRequestBuilder request = emailOptInManager.createRequest(accessToken, emailOptInManager.getEndpoint());
        request.method = 1;
        request.params.put("pixelEmailOptInState", firstArg);

        bdc queue = LazyServiceHolder.from(emailOptInManager.context).getSetupCompatService();
        // Returns the request's future, which completes when the queued request completes it.
        return request.enqueue(queue);
        } else if (caseId == 1) {
            Uri uri = (Uri) token;
            return new UriQuery((ContentResolver)secondArg, (Uri)firstArg);

        } else if (caseId == 2) {
            String accessToken = (String)token;
            final EmailOptInManager emailOptInManager = (EmailOptInManager) secondArg;
            EmailRequestBuilder request = emailOptInManager.createRequest(accessToken, emailOptInManager.getEndpoint());
            // This replaces the RegionChecker country set in createRequest with the code the
            // caller passed in.
            request.countryCode = (String)firstArg;
            bdc queue = LazyServiceHolder.from(emailOptInManager.context).getSetupCompatService();
            tmp = request.enqueue(queue);
            return tmp;
        } else {
        Void ignore = (Void) token;
        Context context = (Context) firstArg;

        // When the flag is off, the result is an already-completed null future, and nothing is
        // sent.
        if (!EmailOptInManager.showOfferFlag.isEnabled(context)) {
            return CompletableFuture.completedFuture(null);
        }
        Object result = secondArg;
        // Any result other than OK, null included, gives OPTED_OUT.
        String optInState = result == ClosingResult.OK ? "OPTED_IN" : "OPTED_OUT";

            ClosingActivity activity = (ClosingActivity) firstArg;

            ClosingActivity.LOG.info("saveResults: optInState=" + optInState);
            // SaveResultConsumer runs when the save finishes, whether it succeeded or failed.
            return EmailOptInManager.from(context)
                    .saveOptInState(optInState)
                    .whenComplete(new SaveResultConsumer(activity, optInState, 0));
        }
    }

    public final Function compose(Function function) {
        // As with andThen, every branch gives the same default compose.
        int id = caseId;
        return id != 0
                ? id != 1
                ? id != 2 ? Function$_CC.$default$compose(this, function) : Function$_CC.$default$compose(this, function)
                : Function$_CC.$default$compose(this, function) : Function$_CC.$default$compose(this, function);
    }
}
