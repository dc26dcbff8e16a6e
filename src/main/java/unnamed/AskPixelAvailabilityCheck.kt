package unnamed

class AskPixelAvailabilityCheck(
    coroutineContext: fuh,
    private val askPixelChecker: ContinuationCallback,
) : InteractiveGuidanceServiceImplBase(coroutineContext) {

    /**
     * Answers with the checker's result. available is written with its presence bit even when
     * false, so the response always carries an explicit value.
     */
    override suspend fun checkAvailability(): IsInteractiveGuidanceAvailableResponse {
        LOG.info("Checking if Ask Pixel is available")
        val available = askPixelChecker.isAvailable()
        LOG.info("Ask Pixel is available: $available")
        val builder = IsInteractiveGuidanceAvailableResponse.DEFAULT_INSTANCE.k()
        builder.m()
        (builder.b as IsInteractiveGuidanceAvailableResponse).apply {
            bitField0 = bitField0 or 1
            this.available = available
        }
        return builder.j() as IsInteractiveGuidanceAvailableResponse
    }

    companion object {
        private val LOG = LogWrapper(AskPixelAvailabilityCheck::class.java)
    }
}
