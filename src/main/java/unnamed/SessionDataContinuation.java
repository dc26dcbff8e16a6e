/*
 * Runs one of five unrelated suspend bodies chosen by caseId. Case 0 passes a snapshot's value to
 * a captured callback, case 1 reads or initializes a DataStoreCore and stores the snapshot in its
 * cache, cases 2 and 3 unpack session entries from a PersistableBundle, and case 4 runs a BaseTask
 * against a controller. Each constructor stores its two captured objects in primary and secondary.
 * invoke casts them back according to caseId, builds a fresh instance bound to the caller's
 * continuation and starts it. The label field tracks the suspension point within the chosen body.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.PersistableBundle;

import java.util.List;

// Suspend lambda shared by several call sites; caseId selects which body runs.
public final class SessionDataContinuation extends SuspendLambdaBase implements Function1 {
    /**
     * The label is 0 on a fresh run and is set just before each suspending call, so a resume knows
     * which step it is returning from.
     */
    int label;
    /**
     * This holds the callback, handler, initializer or contract, depending on the constructor, or
     * the controller in case 4.
     */
    final Object primary;
    /**
     * This holds the data the body works on, which is a snapshot, a bundle or a repository, or the
     * BaseTask in case 4.
     */
    final Object secondary;
    /**
     * The caseId is copied to every instance that invoke creates, and it must match the
     * constructor used, or the casts in invoke and invokeSuspend fail with ClassCastException.
     */
    private final int caseId;

    public SessionDataContinuation(Function2 batchCallback, DataSnapshot batch, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.primary = batchCallback;
        this.secondary = batch;
    }

    public SessionDataContinuation(SessionDataHandler callback, PersistableBundle bundle, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.primary = callback;
        this.secondary = bundle;
    }

    public SessionDataContinuation(StoreInitializer task, DataStoreCore repository, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.primary = task;
        this.secondary = repository;
    }

    /**
     * Unlike the other constructors, this one puts the task in secondary and the controller in
     * primary, and case 4 reads them in that order.
     */
    public SessionDataContinuation(BaseTask task, Object controller, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.secondary = task;
        this.primary = controller;
    }

    public SessionDataContinuation(NoOpContract contract, PersistableBundle bundle, Continuation continuation, int caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.primary = contract;
        this.secondary = bundle;
    }

    /**
     * Every case builds a new instance so that each run has its own label, then starts it with
     * Unit as the initial result.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.caseId) {
            case 0: {
                Continuation cont = (Continuation) p1;
                Object captured = this.primary;
                Object batch = this.secondary;
                SessionDataContinuation continuation = new SessionDataContinuation((Function2) captured, (DataSnapshot) batch, cont, 0);
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Continuation cont = (Continuation) p1;
                Object captured = this.primary;
                Object repository = this.secondary;
                DataStoreCore typedRepository = (DataStoreCore) repository;
                SessionDataContinuation continuation = new SessionDataContinuation((StoreInitializer) captured, typedRepository, cont, 1);
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Continuation cont = (Continuation) p1;
                Object captured = this.primary;
                Object bundle = this.secondary;
                SessionDataContinuation continuation =
                        new SessionDataContinuation((NoOpContract) captured, (PersistableBundle) bundle, cont, 2);
                // Unlike the other cases, case 2 drops whatever invokeSuspend returns and hands
                // back Unit.
                Unit result = Unit.INSTANCE;
                continuation.invokeSuspend(result);
                return result;
            }
            case 3: {
                Continuation cont = (Continuation) p1;
                Object captured = this.primary;
                Object bundle = this.secondary;
                SessionDataHandler typedController = (SessionDataHandler) captured;
                PersistableBundle typedBundle = (PersistableBundle) bundle;
                SessionDataContinuation continuation = new SessionDataContinuation(typedController, typedBundle, cont, 3);
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Continuation cont = (Continuation) p1;
                Object captured = this.secondary;
                Object controller = this.primary;
                BaseTask task = (BaseTask) captured;
                SessionDataContinuation continuation = new SessionDataContinuation(task, controller, cont, 4);
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended;
        switch (this.caseId) {
            case 0: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object captured = this.primary;
                    Object batch = this.secondary;
                    this.label = 1;
                    // The callback receives the snapshot's value rather than the snapshot itself;
                    // if it suspends, the resume returns the callback's result with label 1.
                    result = ((Function2) captured).invoke(((DataSnapshot) batch).value, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            case 1: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                Object resultState;
                // Labels 1 and 2 both resume with a snapshot, delivered either by readData or by
                // the locked initialization, and both store it in the cache the same way.
                if (label != 0) {
                    if (label == 1) {
                        resultState = (DataSnapshot) result;
                    } else {
                        resultState = (DataSnapshot) result;
                    }
                    // The value of cache.update is what this coroutine returns.
                    return ((DataStoreCore) this.secondary).cache.update((DataSnapshot) resultState);
                }
                Object captured = this.secondary;
                DataStoreCore typedRepository = (DataStoreCore) captured;
                // This read block is built with TaskContinuation case 1 and is used on both the
                // direct path and the locked path.
                TaskContinuation block = new TaskContinuation(typedRepository, null, 1, null);
                StoreInitializer task = (StoreInitializer) this.primary;
                List dependencies = task.initTasks;
                // A null list and an empty list both take the direct read; otherwise a
                // LockedInitBlock holding the repository, the read block and the initializer is
                // run through the coordinator's lock.
                if (dependencies == null || dependencies.isEmpty()) {
                    this.label = 1;
                    Object ranResult = typedRepository.readData(false, block, this);
                    if (ranResult == suspended) {
                        return suspended;
                    }
                    resultState = (DataSnapshot) ranResult;
                    return ((DataStoreCore) this.secondary).cache.update((DataSnapshot) resultState);
                }
                LockedValues accessor = typedRepository.coordinator();
                LockedInitBlock cont = new LockedInitBlock(typedRepository, block, task, null);
                this.label = 2;
                // Label 2 marks the locked path, so a resume after the lock returns the snapshot
                // through the same cache update.
                Object ranResult = accessor.lock(cont, this);
                if (ranResult == suspended) {
                    return suspended;
                }
                resultState = (DataSnapshot) ranResult;
                return ((DataStoreCore) this.secondary).cache.update((DataSnapshot) resultState);
            }
            case 2: {
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object bundle = this.secondary;
                    PersistableBundle data = (PersistableBundle) bundle;
                    // Only the presence of the session bundle is checked here, and the bundle
                    // itself is not kept.
                    if (data.getPersistableBundle("ci.KEY_SESSION") == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // The data entry is decoded with DATA_CODEC, and a null result fails with the
                    // same message as a missing session.
                    Object dataValue = CodecUtil.readValue(data, "ci.KEY_DATA", BundleCodecs.DATA_CODEC);
                    if (dataValue == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    SessionData sessionData = (SessionData) dataValue;
                    // The failure flag is read here, but its value is not passed anywhere.
                    CodecUtil.readBoolean((BaseBundle) bundle, "ci.FAILURE");
                    this.label = 1;
                    // Always ends with a NullPointerException once the inputs have been read.
                    throw null;
                }
                return result;
            }
            case 3: {
                // A resumed run returns the handler's result unchanged.
                if (this.label != 0) {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SessionDataHandler controller = (SessionDataHandler) this.primary;
                Object bundle = this.secondary;
                PersistableBundle data = (PersistableBundle) bundle;
                // Both nested bundles must be present, and a missing one throws
                // IllegalStateException before the handler is called.
                PersistableBundle sessionBundle = data.getPersistableBundle("ci.KEY_SESSION");
                if (sessionBundle == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    PersistableBundle payload = data.getPersistableBundle("ci.KEY_DATA");
                    if (payload == null) {
                        throw new IllegalStateException("Required value was null.");
                    } else {
                        // The flag is passed to handle as a Boolean object together with both
                        // bundles.
                        Boolean failure = CodecUtil.readBoolean((BaseBundle) bundle, "ci.FAILURE");
                        this.label = 1;
                        // The handler's return value, including COROUTINE_SUSPENDED, goes straight
                        // back to the caller.
                        Object callSuspendResult = controller.handle(sessionBundle, payload, failure, this);
                        return callSuspendResult;
                    }
                }
            }
            default: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                // Label 1 returns a non-null result or falls through to execute when the result is
                // null, and any other resumed label returns what execute delivered.
                if (label != 0) {
                    if (label != 1) {
                        return result;
                    }
                } else {
                    TaskStateHolder state = ((BaseTask) this.secondary).stateHolder;
                    // On a fresh run result is null, so the body always goes on to call execute.
                    result = null;
                }
                if (result != null) {
                    return result;
                }
                this.label = 2;
                // execute receives the controller stored in primary, and label 2 makes a resume
                // return its result directly.
                Object callSuspendResult = ((BaseTask) this.secondary).execute(this.primary, this);
                if (callSuspendResult == suspended) {
                    return suspended;
                }
                return callSuspendResult;
            }
        }
    }
}
