// Stands in for androidx.lifecycle's body of repeatOnLifecycle (androidx is not served): the block
// runs while the lifecycle is at least at the given state.
package unnamed

import androidx.lifecycle.Lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RepeatOnLifecycleBlock(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: SuspendAction,
    unused: Continuation<*>?,
    unused2: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (lifecycle.currentState.isAtLeast(state)) {
            block.run(scope)
        }
    }
}
