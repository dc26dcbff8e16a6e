/*
 * Continuation used by BaseTask.awaitOutcome: resumeWith stores the value, sets the sign bit of
 * label, and calls awaitOutcome again with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends SuspendContinuationBase {
    public int label;
    final BaseTask outer;
    public Object value;

    public SuspendContinuation(BaseTask baseTask, TaskContinuation continuation) {
        super(continuation);
        this.outer = baseTask;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseTask.awaitOutcome(this.outer, null, this);
    }
}
