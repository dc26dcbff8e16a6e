/*
 * Subclasses supply compute(). invoke ignores its input bundle and returns the computed value
 * converted to a PersistableBundle inside a BundleResult. Only USER_CANCELLED cancels the task's
 * scope. Any other interrupt reason is reported through Log.wtf and the task keeps running.
 */
package unnamed

import android.os.PersistableBundle
import android.util.Log
import kotlinx.coroutines.cancel

/**
 * Base for tasks that precompute a value and return it as a [PersistableBundle].
 */
abstract class PrecalculationTask() : BaseTask2<PersistableBundle>() {

    suspend abstract fun compute(): BundleConvertible

    override suspend fun invoke(input: PersistableBundle): Any {
        return runTask()
    }

    protected suspend fun runTask(): BundleResult {
        val oblazok = compute()
        return BundleResult( oblazok.toPersistableBundle() )
    }

    override fun onInterrupt(reason: InterruptReason) {
        when (reason) {
            InterruptReason.USER_CANCELLED -> {
                Log.i(TAG, "Terminating stale precalculation task: " + taskKey())
                taskScope().cancel()
            }

            else -> {
                Log.wtf(
                    TAG,
                    "Ignoring interrupt for precalculation task: " + taskKey() +
                    ",no handling for reason: " + reason + " defined."
                )
            }
        }
    }

    companion object {
        private val TAG = "PrecalculationTask"

    }
}
