/*
 * Suspend lambda registered as the fallback when the settings warranty step fails. It relaunches
 * the warranty wrapper node with the intent data that execute saved in the task's warrantyState.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

final class WarrantyFallbackContinuation extends SuspendLambda implements Function1<Object, Object> {
    public WarrantyFallbackContinuation(final WarrantyWrapperTask2 task, final Continuation completion) {
        super(1, completion);
        this.task = task;
    }

    @Override
    public final Object invoke(final Object o) {
        final Continuation completion = (Continuation)o;
        // Each invocation builds a new instance bound to the given completion and runs it at once.
        return new WarrantyFallbackContinuation(this.task, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        WarrantyWrapperTask2.LOG.w("SuwWarrantyTask in settings failed, launching fallback WarrantyWrapper activity.");
        final WarrantyWrapperNode node = WarrantyWrapperNode.INSTANCE;
        WarrantyWrapperTask2.stateKeys[0].getClass();
        final PersistableState state = (PersistableState)this.task.warrantyState;
        Object value = state.value;
        // execute stores the intent data before launching. A missing value means the fallback ran
        // without that step, and it is reported as an IllegalStateException that names the state
        // key.
        if (value == null) {
            final String key = state.key;
            throw new IllegalStateException("PersistableState[" + key + "] is not marked as nullable and does not contain a value during access!");
        }
        else {
            return this.task.launchNode(node, ((IntentData) value).getIntent());
        }
    }

    final WarrantyWrapperTask2 task;
}
