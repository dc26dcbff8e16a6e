/*
 * Gathers the method, body params, country and language for one call. enqueue turns them into an
 * AccessTokenRequest whose URL has country_code and language query parameters appended. It
 * registers the request with the queue and returns the future that the request completes.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;

final class EmailRequestBuilder {
    private final CompletableFuture responseFuture;
    private final String accessToken;

    private final String url;

    public String countryCode;

    public String languageTag;

    public int method;

    public final Map params;

    public EmailRequestBuilder(String accessToken, String url) {
        // The same future goes into the request's success and error wrappers and is returned by
        // enqueue, so the caller sees whichever side completes it.
        this.responseFuture = new CompletableFuture();
        // Method 0 is the default; OptInFunction case 0 sets it to 1 for a save.
        this.method = 0;
        this.params = new HashMap();
        this.accessToken = accessToken;
        this.url = url;
    }

    final CompletableFuture enqueue(bdc queue) {
        bcz request = new AccessTokenRequest(
                this.method,
                this.responseFuture,
                new JSONObject(this.params),
                this.accessToken,
                Uri.parse(this.url)
                        .buildUpon()
                        .appendQueryParameter("country_code", this.countryCode)
                        .appendQueryParameter("language", this.languageTag)
                        .toString()
        );

        request.g = queue;

        Set currentRequests = queue.b;
        synchronized (currentRequests) {
            currentRequests.add(request);
        }

        // The queue's atomic counter gives each enqueued request the next sequence number.
        request.f = queue.a.incrementAndGet();
        request.e("add-to-queue");
        queue.b();
        queue.c.add(request);

        return this.responseFuture;
    }
}
