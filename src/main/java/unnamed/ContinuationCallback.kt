package unnamed

/** Tells whether Ask Pixel (interactive guidance) is available on this device. */
interface ContinuationCallback {
    suspend fun isAvailable(): Boolean
}
