/*
 * Runs one of twelve suspend bodies, chosen by caseId, each built around one captured object.
 * Cases 0 and 1 read the coordinator's version from a DataStoreCore, case 2 awaits a StateFlow
 * keyed from a bundle, and case 3 polls a task's failure once a second. Cases 4 and 7 run a
 * captured Function1, case 5 cancels and joins a task's queued jobs, and case 6 runs a
 * SuspendingTask. Cases 8 and 9 send notices to a tooltip service, and cases 10 and 11 collect
 * tooltip node flows. invoke passes its arguments to create, which rebuilds an instance of the
 * same case, and then starts it with Unit.
 */
package unnamed;

import android.os.PersistableBundle;
import android.os.RemoteException;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Objects;

// Suspend lambda shared by several call sites; caseId selects which body runs.
public final class TaskContinuation extends SuspendLambdaBase implements Function2 {
    /**
     * The label is 0 before a body's first suspending call and 1 (or 2) after it, while cases 3
     * and 5 restart their loop on every resume whatever the label is.
     */
    int label;
    final Object captured;
    /**
     * The caseId must agree with the type of captured, because create and invokeSuspend cast
     * captured according to it.
     */
    private final int caseId;

    public TaskContinuation(TouchClickTask task, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = task;
    }

    public TaskContinuation(DataStoreCore repository, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = repository;
    }

    public TaskContinuation(BaseTask task, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = task;
    }

    public TaskContinuation(SuspendingTask task, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = task;
    }

    /**
     * The byte[] argument is not stored; it only gives this overload a signature distinct from the
     * three-argument form with the same captured type.
     */
    public TaskContinuation(BaseTask task, Continuation continuation, int caseId, byte[] data) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = task;
    }

    public TaskContinuation(TooltipServiceClient service, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = service;
    }

    public TaskContinuation(Function1 block, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = block;
    }

    public TaskContinuation(Function1 block, Continuation continuation, int caseId, byte[] data) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = block;
    }

    public TaskContinuation(PersistableBundle bundle, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = bundle;
    }

    public TaskContinuation(TooltipTask task, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = task;
    }

    public TaskContinuation(TooltipServiceClient service, Continuation continuation, int caseId, byte[] data) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = service;
    }

    public TaskContinuation(DataStoreCore repository, Continuation continuation, int caseId, byte[] data) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = repository;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0: {
                ((Boolean) p1).booleanValue();
                TaskContinuation cont = (TaskContinuation) create((Boolean) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
            case 1: {
                ((Boolean) p1).booleanValue();
                TaskContinuation cont = (TaskContinuation) create((Boolean) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
            case 2: {
                TaskContinuation cont = (TaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
            case 3: {
                TaskContinuation cont = (TaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
            case 4: {
                TaskContinuation cont = (TaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
            case 5: {
                TaskContinuation cont = (TaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
            case 6: {
                TaskContinuation cont = (TaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
            case 7: {
                // Case 7 expects a TaskInput rather than a CoroutineScope, so any other type fails
                // here with ClassCastException.
                TaskContinuation cont = (TaskContinuation) create((TaskInput) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
            case 8: {
                TaskContinuation cont = (TaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
            case 9: {
                TaskContinuation cont = (TaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
            case 10: {
                TaskContinuation cont = (TaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
            default: {
                TaskContinuation cont = (TaskContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit result = Unit.INSTANCE;
                return cont.invokeSuspend(result);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseId) {
            case 0: {
                Object captured = this.captured;
                return new TaskContinuation((DataStoreCore) captured, completion, 0);
            }
            case 1: {
                Object captured = this.captured;
                // The null byte[] overload is used for cases 1, 5, 7 and 9, and it stores the same
                // fields as the three-argument form.
                return new TaskContinuation((DataStoreCore) captured, completion, 1, null);
            }
            case 2: {
                Object captured = this.captured;
                return new TaskContinuation((PersistableBundle) captured, completion, 2);
            }
            case 3: {
                Object captured = this.captured;
                return new TaskContinuation((BaseTask) captured, completion, 3);
            }
            case 4: {
                return new TaskContinuation((Function1) this.captured, completion, 4);
            }
            case 5: {
                Object captured = this.captured;
                return new TaskContinuation((BaseTask) captured, completion, 5, null);
            }
            case 6: {
                Object captured = this.captured;
                return new TaskContinuation((SuspendingTask) captured, completion, 6);
            }
            case 7: {
                return new TaskContinuation((Function1) this.captured, completion, 7, null);
            }
            case 8: {
                Object captured = this.captured;
                return new TaskContinuation((TooltipServiceClient) captured, completion, 8);
            }
            case 9: {
                Object captured = this.captured;
                return new TaskContinuation((TooltipServiceClient) captured, completion, 9, null);
            }
            case 10: {
                Object captured = this.captured;
                return new TaskContinuation((TouchClickTask) captured, completion, 10);
            }
            default: {
                Object captured = this.captured;
                return new TaskContinuation((TooltipTask) captured, completion, 11);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseId) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                // The value from version() is returned whatever it is, and only when it is
                // COROUTINE_SUSPENDED does a later resume return the delivered value instead.
                if (label == 0) {
                    LockedValues accessor = ((DataStoreCore) this.captured).coordinator();
                    this.label = 1;
                    result = accessor.version();
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                return result;
            }
            // This body is the same as case 0; the two differ only in which constructor create
            // uses.
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    LockedValues accessor = ((DataStoreCore) this.captured).coordinator();
                    this.label = 1;
                    result = accessor.version();
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                return result;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    ConcurrentHashMap map = StateFlowRegistry.stateFlows;
                    // The flow is looked up or created from a key that ByteChunks.keyOf derives
                    // from the captured bundle, and the value awaited from it is the result.
                    StateFlowHandle flow = StateFlowRegistry.getOrCreateStateFlow(ByteChunks.keyOf((PersistableBundle) this.captured));
                    this.label = 1;
                    result = flow.awaitValue(this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                return result;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                // This body never completes with a value: each pass either throws the task's
                // stored failure or suspends on a one-second delay, and every resume starts the
                // loop again.
                while (true) {
                    Throwable error = (Throwable) ((BaseTask) this.captured).failure.get();
                    if (error != null) {
                        // sneakyThrow always throws the stored Throwable unchanged, checked or
                        // not, so the outer throw is never reached.
                        throw sneakyThrow(error);
                    }
                    long duration = IsoDuration.defaultValue;
                    // The wait between checks is one second, held as a Kotlin Duration long.
                    long delay = DurationKt.toDuration(1, DurationUnit.SECONDS);
                    this.label = 1;
                    Object yielded = Delays.delay(delay, this);
                    if (yielded == suspended) {
                        return suspended;
                    }
                }
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object captured = this.captured;
                    this.label = 1;
                    result = ((Function1) captured).invoke(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                // This drains task.jobs from the front, cancelling and joining one job at a time,
                // and an empty list ends the body with Unit.
                while (true) {
                    BaseTask task = (BaseTask) this.captured;
                    List jobs = task.jobs;
                    if (jobs.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    // The job is removed before it is cancelled, so a resume after join carries on
                    // with the next job rather than the same one.
                    Job job = (Job) jobs.remove(0);
                    if (job.isCompleted()) {
                        // The log tag is built from the task by StringHelpers.wrap, and the result
                        // of Objects.toString is discarded.
                        String tag = StringHelpers.wrap(task, (byte) 41, "OnboardingTask(");
                        Objects.toString(job);
                        int unused = OnboardingLog.verbose(tag, "Not cancelling already completed coroutine job " + job);
                    } else {
                        String tag = StringHelpers.wrap(task, (byte) 41, "OnboardingTask(");
                        Objects.toString(job);
                        OnboardingLog.debug(tag, "Cancelling coroutine job " + job);
                        this.label = 1;
                        // cancel(null) cancels without a custom cause, and if join suspends, the
                        // resume restarts the loop at the next job.
                        job.cancel(null);
                        if (job.join(this) == suspended) {
                            return suspended;
                        }
                    }
                }
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object captured = this.captured;
                    this.label = 1;
                    // The result of run is dropped, and this body always returns Unit.
                    if (((SuspendingTask) captured).run(this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object captured = this.captured;
                    this.label = 1;
                    // This is the same as case 4: the captured block's result, or the value
                    // delivered on resume, is returned.
                    result = ((Function1) captured).invoke(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    ServiceBinding helper = ((TooltipServiceClient) this.captured).connection();
                    this.label = 1;
                    Object notification;
                    // A null proxy only logs a warning and sends nothing, and the body returns
                    // Unit either way.
                    ServiceProxy bindingHandler = (ConnectedServiceProxy) helper.service.get();
                    if (bindingHandler == null) {
                        ServiceBinding.LOG.warn("Cannot notify service of progress indicator click, service is not connected");
                        notification = Unit.INSTANCE;
                    } else {
                        try {
                            // The proxy call declares no RemoteException; this keeps the catch clause legal.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // This case sends message code 4, while case 9 sends 6 for the tooltip
                            // shown notice.
                            bindingHandler.send(4, bindingHandler.newRequest());
                            ServiceBinding.LOG.info("Notified service of progress indicator click");
                        } catch (RemoteException e) {
                            ServiceBinding.LOG.error("Failed to notify service of progress indicator click", e);
                        }
                        notification = Unit.INSTANCE;
                    }
                    if (notification == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    ServiceBinding helper = ((TooltipServiceClient) this.captured).connection();
                    this.label = 1;
                    Object notification;
                    // Without a connected proxy nothing is sent, as in case 8.
                    ServiceProxy bindingHandler = (ConnectedServiceProxy) helper.service.get();
                    if (bindingHandler == null) {
                        ServiceBinding.LOG.warn("Cannot notify service of tooltip shown, service is not connected");
                        notification = Unit.INSTANCE;
                    } else {
                        try {
                            // The proxy call declares no RemoteException; this keeps the catch clause legal.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            bindingHandler.send(6, bindingHandler.newRequest());
                            ServiceBinding.LOG.info("Notified service of tooltip shown");
                        } catch (RemoteException e) {
                            // As in case 8, the failure is logged and the body still returns Unit.
                            ServiceBinding.LOG.error("Failed to notify service of tooltip shown", e);
                        }
                        notification = Unit.INSTANCE;
                    }
                    if (notification == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    TouchClickTask touchClickTask = (TouchClickTask) this.captured;
                    TooltipServiceClient tooltipService = touchClickTask.tooltipService;
                    // Without a tooltip service or a node flow the body ends at once with Unit;
                    // otherwise it collects the flow with a TouchClickCollector.
                    if (tooltipService == null) {
                        return Unit.INSTANCE;
                    }
                    NodeFlow tooltipNodesFlow = tooltipService.tooltipNodes();
                    if (tooltipNodesFlow == null) {
                        return Unit.INSTANCE;
                    }
                    TouchClickCollector collector = new TouchClickCollector(touchClickTask);
                    this.label = 1;
                    if (tooltipNodesFlow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                // Any path that reaches here, after collect returns or after a resume, throws
                // KotlinNothingValueException, so apart from the early Unit returns this body
                // never completes normally.
                throw new KotlinNothingValueException();
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    TooltipTask task = (TooltipTask) this.captured;
                    // A null tooltipService or node flow throws NullPointerException here.
                    NodeFlow tooltipNodesFlow = task.tooltipService.tooltipNodes();
                    TooltipCollector collector = new TooltipCollector(task);
                    this.label = 1;
                    if (tooltipNodesFlow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                // As in case 10, returning from collect or resuming ends in
                // KotlinNothingValueException.
                throw new KotlinNothingValueException();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at runtime, so any Throwable leaves
        // unwrapped.
        throw (T) thrown;
    }
}
