/*
 * Carries a JSON request body to a URL. The success and error sides of the call both complete the
 * one shared future, each through its own wrapper. Every request is sent with a bearer
 * Authorization header built from the stored access token.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

final class AccessTokenRequest extends bdp {
  private final String accessToken;

  public AccessTokenRequest(int method, CompletableFuture delegate, JSONObject params, String accessToken, String url) {
    super(method, url, params.toString(), new SuccessFuture(delegate), new ErrorFuture(delegate));
    this.accessToken = accessToken;
    TimeUnit unit = TimeUnit.SECONDS;
    this.l = new bcr(
        10000, 3, 0.5F);
  }

  @Override
  public final Map d() {
    // A fresh map is built on each call, so callers never share one header map; for example, the
    // token abc gives the header value Bearer abc.
    Map hashMap = new HashMap(Collections.emptyMap());
    hashMap.put("Authorization",
        "Bearer " + this.accessToken);
    return hashMap;
  }
}
