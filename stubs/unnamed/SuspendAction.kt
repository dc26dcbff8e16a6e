// Stands in for androidx.lifecycle's block that repeatOnLifecycle runs (androidx is not served).
package unnamed

import kotlinx.coroutines.CoroutineScope

fun interface SuspendAction {
    suspend fun run(scope: CoroutineScope)
}
