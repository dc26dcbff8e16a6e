/*
 * Answers an interactive-guidance availability query by asking the injected ContinuationCallback
 * whether the feature is available. It logs before and after that suspending call and wraps the
 * boolean in a newly built IsInteractiveGuidanceAvailableResponse.
 */
package unnamed

import com.google.android.pixel.setupwizard.util.Logger
import kotlin.coroutines.CoroutineContext

class AskPixelAvailabilityCheck(
    coroutineContext: CoroutineContext,
    private val askPixelChecker: ContinuationCallback,
) : InteractiveGuidanceServiceImplBase(coroutineContext) {

    override suspend fun checkAvailability(): IsInteractiveGuidanceAvailableResponse {
        LOG.i("Checking if Ask Pixel is available")
        val available = askPixelChecker.isAvailable()
        LOG.i("Ask Pixel is available: $available")
        val builder = IsInteractiveGuidanceAvailableResponse.DEFAULT_INSTANCE.newBuilderForType()
        builder.setAvailable(available)
        return builder.build()
    }

    companion object {
        private val LOG = Logger(AskPixelAvailabilityCheck::class.java)
    }
}
