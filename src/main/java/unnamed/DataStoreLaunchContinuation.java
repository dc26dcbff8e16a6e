/*
 * Builds and starts one update run: invoke makes a fresh copy bound to the caller's continuation,
 * and invokeSuspend wraps the repository, the context and the transform in a
 * DataStoreUpdateContinuation and passes it to SuspendRunner.run with itself as the continuation
 * to resume.
 */
package unnamed;

// Runs a DataStoreUpdateContinuation through SuspendRunner.
final class DataStoreLaunchContinuation extends SuspendLambdaBase implements Function1 {
    /**
     * The label is 0 before the runner is started and 1 after the block has been handed off, so a
     * resume only returns the delivered result.
     */
    int label;
    final DataStoreCore repository;
    final WriteScope transformer;
    final CoroutineContext dataFlow;
    final Function2 transformFn;

    public DataStoreLaunchContinuation(
            DataStoreCore repository,
            WriteScope transformer,
            CoroutineContext dataFlow,
            Function2 transformFn,
            Continuation completion) {
        super(1, completion);
        this.repository = repository;
        this.transformer = transformer;
        this.dataFlow = dataFlow;
        this.transformFn = transformFn;
    }

    @Override
    public final Object invoke(Object value) {
        Continuation cont = (Continuation) value;
        // Each call builds a new instance, so one run never sees another run's label.
        return new DataStoreLaunchContinuation(this.repository, this.transformer, this.dataFlow, this.transformFn, cont)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return result;
        }
        DataStoreCore repository = this.repository;
        CoroutineContext dataFlow = this.dataFlow;
        Function2 transformFn = this.transformFn;
        DataStoreUpdateContinuation block = new DataStoreUpdateContinuation(repository, dataFlow, transformFn, null);
        // The label is set before the call, so a resume after a suspension takes the label 1
        // branch.
        this.label = 1;
        Object updated = SuspendRunner.run(block, this);
        if (updated == suspended) {
            return suspended;
        }
        return updated;
    }
}
