/*
 * Implements the availability callback by sending one feature-availability request for
 * FEATURE_TYPE_PIXEL_CARE through the stub. It reports true only when the response lists that
 * feature as enabled. Any exception is logged and leaves the result false, and the elapsed time is
 * logged in both cases.
 */
package unnamed

import android.os.SystemClock
import com.google.android.pixel.setupwizard.util.Logger
import io.grpc.Metadata
import kotlinx.coroutines.CoroutineDispatcher

class AskPixelInvoker(
    dispatcher: CoroutineDispatcher,
    private val apiClient: FeatureAvailabilityStub,
) : ContinuationCallback {

    override suspend fun isAvailable(): Boolean {
        var available = false
        val startTime = SystemClock.elapsedRealtime()
        try {
            val featureType = FeatureType.FEATURE_TYPE_PIXEL_CARE
            val request = FeatureAvailabilityRequest(listOf(featureType.number))
            val response = apiClient.getFeatureAvailability(request, Metadata())
            // Feature numbers that the enum does not know map to UNRECOGNIZED, so they can never
            // match. A missing entry gives null, which counts as unavailable.
            val pixelCare = response.features.firstOrNull {
                (FeatureType.forNumber(it.featureType) ?: FeatureType.UNRECOGNIZED) == FeatureType.FEATURE_TYPE_PIXEL_CARE
            }
            if (pixelCare != null && pixelCare.enabled) {
                available = true
            }
        } catch (e: Exception) {
            LOG.e("Ask Pixel API invocation failed", e)
        }
        // Timing uses elapsedRealtime, so changes to the wall clock do not skew the logged
        // duration.
        LOG.i("ask pixel result $available in ${SystemClock.elapsedRealtime() - startTime}ms")
        return available
    }

    companion object {
        private val LOG = Logger(AskPixelInvoker::class.java)
    }
}
