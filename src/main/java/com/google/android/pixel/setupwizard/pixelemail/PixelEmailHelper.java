package com.google.android.pixel.setupwizard.pixelemail;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.pixel.setupwizard.account.AccountHelper;
import com.google.android.pixel.setupwizard.util.CompletableFutures;
import com.google.android.pixel.setupwizard.util.CountryHelper;
import com.google.android.pixel.setupwizard.util.FeatureFlag;
import com.google.android.pixel.setupwizard.util.HelperRegistry;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.pixel.setupwizard.util.VolleyHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

/** A helper class for determining eligibility of Pixel email creation during setup. */
public class PixelEmailHelper {

  private static final Logger LOG = new Logger(PixelEmailHelper.class);
  /**
   * On by default; a system property can turn it off.
   */
  public static final FeatureFlag SHOW_PIXEL_EMAIL_OFFER =
      FeatureFlag.withSystemProp("show_pixel_email_offer", /* defaultValue= */ true);

  /**
   * Gets singleton instance of {@link PixelEmailHelper}.
   *
   * @param context The current app context.
   * @return an instance of {@link PixelEmailHelper}.
   */
  public static PixelEmailHelper get(Context context) {
    // One instance per application context, so the cached opt-in future is shared by every screen
    // that asks for it.
    return HelperRegistry.getOrCreateWithAppContext(context, PixelEmailHelper.class,
        PixelEmailHelper::new);
  }

  private final Context mContext;
  /**
   * Null until the first getOptInState call. After that it holds the latest request's future,
   * which may still be pending or may have failed.
   */
  private CompletableFuture<String> mOptInState;

  /**
   * Clients should obtain the shared instance through {@link #get(Context)}.
   *
   * @param context The current app context.
   * @see #get(Context)
   */
  PixelEmailHelper(Context context) {
    mContext = context;
  }

  /**
   * Resolves on the main thread. Without an account it returns an already failed future with
   * AuthFailureError, and no token is requested.
   */
  CompletableFuture<String> getAuthToken() {
    Account account = AccountHelper.getAccount(mContext);
    if (account == null) {
      LOG.i("Skipping email opt-in because there are no accounts");
      return CompletableFutures.completedExceptionally(new AuthFailureError("No google accounts"));
    }

    // getToken blocks, so it runs on the background executor. The identity stage then moves the
    // result back to the main thread.
    return CompletableFuture.supplyAsync(
            () -> {
              try {
                return GoogleAuthUtil.getToken(
                    mContext, account, "oauth2:https://www.googleapis.com/auth/pixel.email");
              } catch (GoogleAuthException | IOException e) {
                // The wrapper makes the future fail with the auth or IO error as its cause.
                throw new CompletionException(e);
              }
            },
            CompletableFutures.backgroundExecutor())
        .thenApplyAsync(Function.identity(), CompletableFutures.mainThreadExecutor());
  }

  /**
   * Gets the current Pixel email opt-in state. This may be a cached value or it may request a
   * fresh value from the server.
   *
   * @param updateIfCached Whether to update the state if it is already cached.
   * @return A future that resolves to the result of the request.
   */
  public CompletableFuture<String> getOptInState(boolean updateIfCached) {
    // Only a missing future or updateIfCached starts a new request. A cached future that failed is
    // still returned as is when updateIfCached is false. Each refresh replaces the cached future,
    // and earlier callers keep the one they were given.
    if (mOptInState == null || updateIfCached) {
      mOptInState =
          getAuthToken()
              .thenCompose(
                  authToken -> createDefaultBuilder(authToken).execute(VolleyHelper.get(mContext).getRequestQueue()))
              .thenApply(
                  response -> {
                    try {
                      // A response without this key fails the future with the JSONException as its
                      // cause.
                      return response.getString("pixelEmailOptInState");
                    } catch (JSONException e) {
                      throw new CompletionException(e);
                    }
                  });
      return mOptInState;
    }

    return mOptInState;
  }

  /**
   * Sets the state of the Pixel email opt-in.
   *
   * @param optInState The opt-in state to set on the server.
   * @return A future that resolves when the request is complete.
   */
  public CompletableFuture<Void> setOptInState(String optInState) {
    // Does not touch mOptInState, so getOptInState(false) still returns the state fetched earlier.
    return getAuthToken()
        .thenCompose(
            authToken ->
                createDefaultBuilder(authToken)
                    .setMethod(Request.Method.POST)
                    .addBodyData("pixelEmailOptInState", optInState)
                    .execute(VolleyHelper.get(mContext).getRequestQueue()))
        .thenAccept(response -> LOG.i("Opt-in state set. Response=" + response));
  }

  /**
   * Every request carries the user country and the default locale's language tag, both read when
   * the request is built.
   */
  private RequestBuilder createDefaultBuilder(String authToken) {
    return new RequestBuilder(authToken)
        .setCountry(CountryHelper.get(mContext).getUserCountry())
        .setLanguage(Locale.getDefault().toLanguageTag());
  }

  /**
   * Helper class to create the Pixel email preferences request.
   */
  private static class RequestBuilder {

    /**
     * Each builder owns one future, which the response listener or the error listener completes.
     * If execute is called twice, a second request is queued, but the future keeps the first
     * outcome.
     */
    private final CompletableFuture<JSONObject> mFuture = new CompletableFuture<>();
    private final String mAuthToken;

    private int mMethod = Request.Method.GET;
    private String mCountry;
    private String mLanguage;
    /**
     * Stays empty unless addBodyData is called, as in the POST from setOptInState.
     */
    private Map<String, String> mBody = new HashMap<>();

    /**
     * @param authToken The current OAuth2 authorization token, see
     *     {@link PixelEmailHelper#getAuthToken()}
     */
    RequestBuilder(String authToken) {
      mAuthToken = authToken;
    }

    RequestBuilder setMethod(int method) {
      mMethod = method;
      return this;
    }

    RequestBuilder setCountry(String country) {
      mCountry = country;
      return this;
    }

    RequestBuilder setLanguage(String language) {
      mLanguage = language;
      return this;
    }

    RequestBuilder addBodyData(String key, String value) {
      mBody.put(key, value);
      return this;
    }

    PixelEmailRequest build() {
      return new PixelEmailRequest(mMethod, mFuture, new JSONObject(mBody), mAuthToken,
          Uri.parse("https://accesspoints.googleapis.com/v2/pixelEmailPreferences")
              .buildUpon()
              .appendQueryParameter("country_code", mCountry)
              .appendQueryParameter("language", mLanguage)
              .toString());
    }

    CompletableFuture<JSONObject> execute(RequestQueue requestQueue) {
      requestQueue.add(build());
      return mFuture;
    }
  }

  private static class PixelEmailRequest extends JsonObjectRequest {

    private final String mAuthToken;

    PixelEmailRequest(
        int method, CompletableFuture<JSONObject> future, JSONObject body, String authToken,
        String url) {
      // The Volley listeners complete the builder's future directly, so no other callback is
      // needed.
      super(method, url, body, future::complete, future::completeExceptionally);
      mAuthToken = authToken;
      // 10000 ms timeout, 3 retries, backoff 0.5. Each retry raises the timeout by half: 10 s, 15
      // s, 22.5 s, 33.75 s. Worst case is about 81 s over 4 attempts.
      setRetryPolicy(
          new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(10), 3, 0.5f));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
      // Copied into a new map so the Authorization header can be added even when the base map is
      // immutable.
      Map<String, String> headers = new HashMap<>(super.getHeaders());
      headers.put("Authorization", "Bearer " + mAuthToken);
      return headers;
    }
  }
}
