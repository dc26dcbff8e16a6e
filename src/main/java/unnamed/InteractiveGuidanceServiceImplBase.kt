package unnamed

import kotlin.coroutines.CoroutineContext

/** Base of the IsInteractiveGuidanceAvailable answer: the check and the context its calls run in. */
abstract class InteractiveGuidanceServiceImplBase(val context: CoroutineContext) {
    abstract suspend fun checkAvailability(): IsInteractiveGuidanceAvailableResponse
}
