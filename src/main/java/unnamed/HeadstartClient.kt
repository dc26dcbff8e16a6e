package unnamed

import android.accounts.Account
import android.content.Context
import android.util.CloseGuard
import kotlinx.coroutines.future.await
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ForkJoinPool

class HeadstartClient(context: Context, private val clientProvider: ClientProvider) :
    AuthTokenSource {
    private val appContext: Context

    init {

        appContext = context.applicationContext
    }

    override suspend fun fetchAuthToken(account: Account): FetchResult {
        val authToken: String

        // The token is fetched on the common ForkJoinPool. Any failure becomes an unsuccessful
        // FetchResult rather than an exception.
        try {
            authToken = CompletableFuture
                .supplyAsync(TokenCallable(appContext, account, 0), ForkJoinPool.commonPool())
                .await()
        } catch (e: Exception) {
            e.toString()
            logger.error("Failed to get auth token: $e")
            return FetchResult(false, null, e.toString())
        }
        return requestHeadstart(authToken)

    }

    suspend fun requestHeadstart(token: String): FetchResult {
        val context = appContext
        val str: String

        // A non-empty partner config value overrides the endpoint bundled as a string resource.
        val partnerArchConfig = PartnerConfigReader.getStringFeature(context, "pixel_headstart_endpoint")
            if (partnerArchConfig.isNotEmpty()) {
                 str = partnerArchConfig
            } else {
            str = context.getString(R.string.pixel_dock_headstart_endpoint)
        }

        // Every exception below, including one from JSONObject on text that is not JSON, becomes
        // an unsuccessful FetchResult.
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

            val urlBuilder = gmw()
            urlBuilder.c(null,  httpEndpoint)
            val url = urlBuilder.a()

            val requestBuilder = gnd()
            requestBuilder.a_2 = url

            for ((key, value) in map) {
                requestBuilder.b(key, value)
            }
            val request = gne(requestBuilder)

            val call = gon((clientProvider as JsonApiClient).service, request)
            val response = suspendCancellableCoroutine<gng> { continuation ->
                val callback = grl(continuation, null)
                // compareAndSet makes the call single-use, so a second enqueue throws
                // IllegalStateException.
                if (!call.e.compareAndSet(false, true)) {
                    throw IllegalStateException("Already Executed")
                }
                val guard = CloseGuard()
                guard.open("response.body().close()")
                call.f = guard
                call.a.c.b(gok(call, callback), null)
                // Cancelling the coroutine also cancels the call, so the request does not keep
                // running after the caller leaves.
                continuation.invokeOnCancellation { call.cancel() }
            }

            // use closes the response on every path, including the early return for a failed
            // status.
            return response.use {
                if (!response.o) {
                    logger.error("Request failed with code: " + response.d)
                    return FetchResult(false, null, "Request failed with code: " + response.d)
                }

                val body = response.g
                val source = body.c()
                val responseBody = source.use {
                    val contentType = body.bK()
                    var charset: Charset? = null
                    if (contentType != null) {
                        val params = contentType.c
                        var charsetName: String? = null
                        // params holds alternating name and value entries, so names sit at even
                        // indices. The first "charset" name wins.
                        for (i in params.indices step 2) {
                            if (params[i].equals("charset", ignoreCase = true)) {
                                charsetName = params[i + 1]
                                break
                            }
                        }
                        if (charsetName != null) {
                            // An unknown or malformed charset name falls back to the default
                            // instead of failing the request.
                            charset = try {
                                Charset.forName(charsetName)
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                        }
                    }
                    val declaredCharset = charset ?: fyf.a
                    // A byte-order mark at the start of the body overrides the declared charset.
                    val readCharset = when (source.g(gnp.a)) {
                        -1 -> declaredCharset
                        0 -> fyf.a
                        1 -> fyf.b
                        // The UTF-32 charsets are looked up on first use and then cached in fyf.
                        2 -> fyf.d ?: Charset.forName("UTF-32LE").also { fyf.d = it }
                        3 -> fyf.c
                        4 -> fyf.e ?: Charset.forName("UTF-32BE").also { fyf.e = it }
                        else -> throw AssertionError()
                    }
                    source.l(readCharset)
                }

                if (responseBody.isEmpty()) {
                    logger.error("Response body is null or empty")
                    FetchResult(false, null, "Response body is null or empty")
                } else {
                    FetchResult(true, JSONObject(responseBody), null)
                }
            }
        } catch (e: Exception) {
            e.toString()
            logger.error("Exception during fetch: $e")
            return FetchResult(false, null, e.toString())
        }

    }

    companion object {
        private val logger = Logger(AuthTokenSource::class.java)
    }

}
