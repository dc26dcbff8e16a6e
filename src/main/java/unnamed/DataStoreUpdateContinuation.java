/*
 * Performs one read, transform and write cycle on a DataStoreCore as a resumable state machine. It
 * reads the current snapshot through readData and runs a TransformBlock on that snapshot under the
 * given CoroutineContext via withContext. It then checks that the snapshot's value still has the
 * hash stored with it, and calls writeData only when the transform returned a value not equal to
 * the old one. The label field records which suspension point a resume returns to, while
 * currentState and pendingResult carry the snapshot and the value to return across suspensions.
 */
package unnamed;

// Reads the current data, runs the transform in the given context and writes the result when it changed.
final class DataStoreUpdateContinuation extends SuspendLambdaBase implements Function1 {
    /**
     * This holds the snapshot from the read through the transform, and is set to null just before
     * the write.
     */
    Object currentState;
    /**
     * This is the transformed value, saved before writeData so that a resume with label 4 can
     * return it.
     */
    Object pendingResult;
    int label;
    final DataStoreCore repository;
    final CoroutineContext dataFlow;
    final Function2 transformFn;

    public DataStoreUpdateContinuation(
            DataStoreCore repository,
            CoroutineContext dataFlow,
            Function2 transformFn,
            Continuation completion) {
        super(1, completion);
        this.repository = repository;
        this.dataFlow = dataFlow;
        this.transformFn = transformFn;
    }

    @Override
    public final Object invoke(Object value) {
        Continuation cont = (Continuation) value;
        return new DataStoreUpdateContinuation(this.repository, this.dataFlow, this.transformFn, cont)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // The hash stays 0 for a null value, so a snapshot with a null value passes the check
        // below only if its recorded valueHash is 0.
        int hashCode = 0;
        Object currentState;
        // Breaking out of readDone skips the read and goes to the transform, and breaking out of
        // transformed skips the transform and goes to the hash check and write.
        transformed: {
            readDone: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Label 4 is the only other value this method sets, so reaching here
                            // means the write has already been started.
                            if (label != 3) {
                                // Resumed after the write: hand back the written value.
                                Object written = this.pendingResult;
                                ResultKt.throwOnFailure(result);
                                return written;
                            }
                            currentState = this.currentState;
                            ResultKt.throwOnFailure(result);
                            break transformed;
                        }
                        currentState = this.currentState;
                        ResultKt.throwOnFailure(result);
                        break readDone;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    DataStoreCore repository = this.repository;
                    TaskContinuation block = new TaskContinuation(repository, null, 0);
                    this.label = 1;
                    // The call may suspend, and a resume then re-enters with label 1 and the
                    // snapshot as result.
                    result = repository.readData(true, block, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                DataSnapshot snapshot = (DataSnapshot) (this.currentState = (DataSnapshot) result);
                this.label = 2;
                currentState = snapshot;
                // On this path result is cleared, so the WriteScope handed to TransformBlock below
                // is null.
                result = null;
            }
            CoroutineContext context = this.dataFlow;
            DataStoreCore repository = this.repository;
            Function2 transformFn = this.transformFn;
            WriteScope localState = (WriteScope) result;
            TransformBlock local = new TransformBlock(repository, localState, transformFn, (DataSnapshot) currentState, null, 1);
            this.currentState = currentState;
            this.label = 3;
            // withContext runs the transform on the dataFlow context, and its value becomes the
            // candidate new data; if it suspends, the resume comes back with label 3.
            result = BuildersKt.withContext(context, local, this);
            if (result == suspended) {
                return suspended;
            }
        }
        DataSnapshot state = (DataSnapshot) currentState;
        Object oldValue = state.value;
        if (oldValue != null) {
            hashCode = oldValue.hashCode();
        }
        // This catches in-place mutation: if the old value's hash now differs from the one stored
        // when it was read, the value was changed after the read. For example, a list read with
        // hash 31 that later gained an element hashes differently and makes the update fail.
        if (hashCode != state.valueHash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
        // When the values are equal under Intrinsics.areEqual, the write is skipped and the
        // transform result is returned directly.
        if (!Intrinsics.areEqual(oldValue, result)) {
            DataStoreCore typedRepository = this.repository;
            this.currentState = null;
            this.pendingResult = result;
            this.label = 4;
            // The value returned by writeData is not used; after a suspension the label 4 branch
            // returns pendingResult instead.
            Object updated = typedRepository.writeData(result, true, this);
            if (updated == suspended) {
                return suspended;
            }
        }
        return result;
    }
}
