/*
 * Fetches an auth token for an account off the calling coroutine, then uses it for an
 * authenticated HTTP GET to a headstart endpoint and wraps the JSON reply in a FetchResult.
 * fetchAuthToken runs TokenCallable on the common ForkJoin pool, awaits it and passes the token to
 * requestHeadstart. requestHeadstart chooses the endpoint, adds bearer and session headers,
 * bridges OkHttp's callback to a coroutine and turns failures inside its try block into a failed
 * FetchResult instead of throwing. Only the application context is kept between calls.
 */
package unnamed

import android.accounts.Account
import android.content.Context
import com.google.android.pixel.setupwizard.R
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.future.await
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import com.google.android.pixel.setupwizard.util.Logger
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ForkJoinPool

class HeadstartClient(context: Context, private val clientProvider: ClientProvider) :
    AuthTokenSource {
    private val appContext: Context

    init {

        appContext = context.applicationContext
    }

    /**
     * A failed token lookup, including an exception rethrown by await, returns a failed result
     * carrying the exception text, so requestHeadstart only ever receives a token that arrived.
     */
    override suspend fun fetchAuthToken(account: Account): FetchResult {
        val authToken: String

        try {
            authToken = CompletableFuture
                .supplyAsync(TokenCallable(appContext, account, 0), ForkJoinPool.commonPool())
                .await()
        } catch (e: Exception) {
            e.toString()
            logger.e("Failed to get auth token: $e")
            return FetchResult(false, null, e.toString())
        }
        return requestHeadstart(authToken)

    }

    suspend fun requestHeadstart(token: String): FetchResult {
        val context = appContext
        val str: String

        // A non-empty partner value overrides the endpoint built into the resources; an empty
        // string falls back to the resource.
        val partnerArchConfig = PartnerConfigReader.getStringFeature(context, "pixel_headstart_endpoint")
            if (partnerArchConfig.isNotEmpty()) {
                 str = partnerArchConfig
            } else {
            str = context.getString(R.string.pixel_dock_headstart_endpoint)
        }

        try {
            val suwSessionId = SuwSessionIdProvider.getSuwSessionId(context)

            val map = mapOf(
                "Authorization" to "${"Bearer"} $token",
                "X-PHS-SUW-SESSION-ID" to suwSessionId.toString()
            )

            // Web socket schemes are requested through their HTTP equivalents.
            val httpEndpoint = if (str.startsWith("ws:", ignoreCase = true)) {
                "http:" + str.substring(3)
            } else if (str.startsWith("wss:", ignoreCase = true)) {
                "https:" + str.substring(4)
            } else {
                str
            }

            val url = httpEndpoint.toHttpUrl()

            val requestBuilder = Request.Builder()
            requestBuilder.url(url)

            for ((key, value) in map) {
                requestBuilder.addHeader(key, value)
            }
            val request = requestBuilder.build()

            // If the provider is not a JsonApiClient, the cast throws ClassCastException, which
            // also ends in a failed result.
            val call = (clientProvider as JsonApiClient).service.newCall(request)
            // Suspends until OkHttp calls back. onFailure's IOException is rethrown at this point
            // into the catch below, and cancelling the coroutine cancels the HTTP call.
            val response = suspendCancellableCoroutine<Response> { continuation ->
                // A call is single-use: enqueue throws IllegalStateException for a second run.
                call.enqueue(object : Callback {
                    override fun onResponse(call: Call, response: Response) = continuation.resume(response)

                    override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
                })
                continuation.invokeOnCancellation { call.cancel() }
            }

            // use closes the response on every path, including the early return for a non-2xx
            // code.
            return response.use {
                if (!response.isSuccessful) {
                    logger.e("Request failed with code: " + response.code)
                    return FetchResult(false, null, "Request failed with code: " + response.code)
                }

                // The declared charset is used unless a byte-order mark at the start of the body
                // names another.
                val responseBody = response.body!!.string()

                // A body that is not empty but is not a JSON object makes JSONObject throw
                // JSONException, which the catch reports as a failure.
                if (responseBody.isEmpty()) {
                    logger.e("Response body is null or empty")
                    FetchResult(false, null, "Response body is null or empty")
                } else {
                    FetchResult(true, JSONObject(responseBody), null)
                }
            }
        } catch (e: Exception) {
            e.toString()
            logger.e("Exception during fetch: $e")
            return FetchResult(false, null, e.toString())
        }

    }

    companion object {
        private val logger = Logger(AuthTokenSource::class.java)
    }

}
