/*
 * Continuation state for a suspending compute call on ConsentStringsFetcher. The fields carry
 * locals across suspension points, and resuming hands control back to compute.
 */
package unnamed;

final class SuspendContinuation2 extends SuspendContinuationBase {
    Object savedState;
    Object savedArg;
    int savedIndex;
    int savedCount;

    Boolean savedFlagA;
    Boolean savedFlagB;
    final ConsentStringsFetcher owner;
    Object result;
    int labelBits;

    public SuspendContinuation2(ConsentStringsFetcher owner, Continuation continuation) {
        super((Continuation)continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of labelBits marks this object as a resumption when compute receives
        // it again.
        this.labelBits |= 0x80000000;
        return this.owner.compute(this);
    }
}
