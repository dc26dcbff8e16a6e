// Stands in for androidx.lifecycle's LifecycleCoroutineScope (androidx is not served): a scope that
// ends when its lifecycle is destroyed.
package unnamed

import androidx.lifecycle.Lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleCoroutineScope(
    private val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {
    fun register() {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            cancel()
        }
    }
}
