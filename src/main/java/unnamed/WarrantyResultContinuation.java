/*
 * Suspend lambda that turns the data returned by the warranty contract into a ResultOutcome. The
 * task registers it as the result continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class WarrantyResultContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public WarrantyResultContinuation(final Continuation completion, final WarrantyWrapperTask2 task) {
        super(3, completion);
        this.task = task;
    }

    @Override
    public final Object invoke(final Object modeArg, final Object dataArg, final Object continuationArg) {

        // The mode argument is cast but not used; only the data is carried forward.
        final ResultMode p1 = (ResultMode) modeArg;
        final BundleConvertible p2 = (BundleConvertible) dataArg;
        final Continuation p3 = (Continuation) continuationArg;

        final WarrantyWrapperTask2 task = this.task;
        WarrantyResultContinuation continuation = new WarrantyResultContinuation(p3, task);
        // The data is stored on the new instance because invokeSuspend reads it from the field
        // rather than from a parameter.
        continuation.data = p2;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The data must be a BundleResult at this point, or the cast throws.
        BundleResult output = (BundleResult) this.data;
        return new ResultOutcome(output);
    }

    Object data;

    final WarrantyWrapperTask2 task;
}
