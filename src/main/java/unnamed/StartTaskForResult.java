/*
 * Result variant requesting a task launch that reports back, paired with an orchestrated flag. It
 * mirrors StartActivityForResult but holds a TaskLaunchContract and tags its bundle
 * "startTaskForResult". The flag goes under "orchestrated" and the task contract under "contract".
 */
package unnamed;

import android.os.PersistableBundle;

public final class StartTaskForResult extends ContractResult {
    private final boolean orchestrated;
    private final TaskLaunchContract task;

    public StartTaskForResult(boolean orchestrated, TaskLaunchContract task) {
        this.orchestrated = orchestrated;
        this.task = task;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StartTaskForResult && this.orchestrated == ((StartTaskForResult) other).orchestrated && Intrinsics.areEqual(this.task, ((StartTaskForResult) other).task));
    }

    @Override
    public final int hashCode() {
        // The flag hash times 31 plus the task hash, covering exactly the two fields that equals
        // compares.
        return Durations.hashBoolean(this.orchestrated) * 31 + this.task.hashCode();
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = new PersistableBundle();
        // The same "contract" key is used as in the activity variants; only this tag tells a
        // reader that the stored contract is a task.
        persistableBundle.putString("resultType", "startTaskForResult");
        persistableBundle.putBoolean("orchestrated", this.orchestrated);
        CodecUtil.putValue(persistableBundle, "contract", this.task);
        return persistableBundle;
    }

    @Override
    public final String toString() {
        return "StartTaskForResult(orchestrated=" + this.orchestrated + ", task=" + this.task + ")";
    }
}
