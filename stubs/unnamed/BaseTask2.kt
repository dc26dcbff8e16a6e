// Stands in for the onboarding task library's suspending task base (not served): the task service
// runs the task on the input its contract decodes, in the task's own scope, and encodes its result
// with the same contract.
package unnamed

import android.content.Context
import android.os.PersistableBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

abstract class BaseTask2<I> {
    private lateinit var context: Context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    abstract suspend fun invoke(input: I): Any

    open fun onInterrupt(reason: InterruptReason) {}

    abstract fun getTaskContract(): TaskContract

    fun getContext(): Context = context

    fun taskKey(): String = getTaskContract().toString()

    fun taskScope(): CoroutineScope = scope

    fun run(context: Context, args: PersistableBundle): PersistableBundle {
        this.context = context
        val contract = getTaskContract()
        @Suppress("UNCHECKED_CAST")
        val result = runBlocking(scope.coroutineContext) { invoke(contract.inputDecoder.convert(args) as I) }
        return contract.resultEncoder.convert(result) as PersistableBundle
    }
}
