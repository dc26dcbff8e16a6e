/*
 * Continuation for a suspending ContractInvoker.invoke: on resumption it stores the value, marks
 * label and calls invoke again with null arguments and itself.
 */
package unnamed;

final class SuspendingContinuation extends SuspendContinuationBase {
    final ContractInvoker owner;
    Object result;
    int label;

    public SuspendingContinuation(ContractInvoker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Integer.MIN_VALUE sets only the sign bit, leaving label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, null, this);
    }
}
