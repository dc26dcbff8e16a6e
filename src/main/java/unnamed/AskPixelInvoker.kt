package unnamed

import android.os.SystemClock

class AskPixelInvoker(
    dispatcher: fzu,
    config: AskPixelConfig,
    private val apiClient: FeatureAvailabilityStub,
) : ContinuationCallback {

    /**
     * Returns true only when the response lists FEATURE_TYPE_PIXEL_CARE as enabled. Any exception
     * is logged and yields false.
     */
    override suspend fun isAvailable(): Boolean {
        var available = false
        val startTime = SystemClock.elapsedRealtime()
        try {
            val builder = FeatureAvailabilityRequest.DEFAULT_INSTANCE.k()
            eow(emw((builder.b as FeatureAvailabilityRequest).featureTypes, FeatureAvailabilityRequest.featureTypesConverter))
            val featureType = FeatureType.FEATURE_TYPE_PIXEL_CARE
            builder.m()
            val request = builder.b as FeatureAvailabilityRequest
            val featureTypes = request.featureTypes
            if (!featureTypes.c()) {
                request.featureTypes = emq.x(featureTypes)
            }
            request.featureTypes.g(featureType.number)
            val response = apiClient.getFeatureAvailability(builder.j() as FeatureAvailabilityRequest, ezv(0))
            // Feature numbers that this build does not know map to UNRECOGNIZED. Only the first
            // PIXEL_CARE entry counts.
            val pixelCare = response.features.firstOrNull {
                (FeatureType.forNumber(it.featureType) ?: FeatureType.UNRECOGNIZED) == FeatureType.FEATURE_TYPE_PIXEL_CARE
            }
            if (pixelCare != null && pixelCare.enabled) {
                available = true
            }
        } catch (e: Exception) {
            LOG.error("Ask Pixel API invocation failed", e)
        }
        // This is logged on both paths. elapsedRealtime is monotonic, so wall-clock changes don't
        // skew the duration.
        LOG.info("ask pixel result $available in ${SystemClock.elapsedRealtime() - startTime}ms")
        return available
    }

    companion object {
        private val LOG = LogWrapper(AskPixelInvoker::class.java)
    }
}
