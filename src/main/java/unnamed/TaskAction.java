/*
 * Action variant naming a pending task plus an optional fallback contract, which ActivityContract
 * writes under "task" and "fallback". equals compares both fields with null-tolerant checks.
 */
package unnamed;

public final class TaskAction extends CodecUtil {
    public final PendingResultType task;

    public final PendingContract fallback;

    public TaskAction(PendingResultType task, PendingContract fallback) {
        this.task = task;
        this.fallback = fallback;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof TaskAction) && Intrinsics.areEqual(this.task, ((TaskAction) other).task) && Intrinsics.areEqual(this.fallback, ((TaskAction) other).fallback));
    }

    @Override
    public final int hashCode() {
        // A null fallback adds 0, so with a task hash of 2 and no fallback the result is 2 * 31 =
        // 62.
        int result = this.task.hashCode() * 31;
        PendingContract fallback = this.fallback;
        return result + (fallback == null ? 0 : fallback.hashCode());
    }

    @Override
    public final String toString() {
        // The fallback is labelled onFailure in the printed form.
        return "TaskAction(task=" + this.task + ", onFailure=" + this.fallback + ")";
    }
}
