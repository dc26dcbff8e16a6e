/*
 * Wraps an upstream flow and picks how to collect it from a variant fixed at construction. Each
 * call to collect makes that choice again, so every collection of the same instance takes the same
 * path.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.retryWhen

class DelegatingFlow(
    internal val delegate: Flow<Any?>,
    private val variant: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any variant outside 0 to 3, including negative values, takes the else branch, which
        // creates a new Counter starting at zero for each collection.
        when (variant) {
            0 -> delegate.collect(ForwardingCollector(collector, 0))
            1 -> delegate.collect(ForwardingCollector(collector, 1))
            2 -> delegate.collect(ForwardingCollector(collector, 2))
            // Re-collects the upstream for as long as the predicate accepts the failure and attempt count
            3 -> delegate.retryWhen { cause, attempt -> shouldRetry(cause, attempt) }.collect(collector)
            else -> delegate.collect(CountingCollector(Counter(0), collector, 4))
        }
    }
}
