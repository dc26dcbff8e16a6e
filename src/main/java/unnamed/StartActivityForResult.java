/*
 * Result variant requesting an activity launch that reports back, with a flag for whether the
 * launch is orchestrated. Its bundle holds resultType "startActivityForResult", the flag under
 * "orchestrated" and the launch contract under "contract". equals compares both fields, and
 * hashCode mixes both to stay consistent with it.
 */
package unnamed;

import android.os.PersistableBundle;

public final class StartActivityForResult extends ContractResult {
    private final boolean orchestrated;
    private final ActivityLaunchContract activity;

    public StartActivityForResult(boolean orchestrated, ActivityLaunchContract activity) {
        this.orchestrated = orchestrated;
        this.activity = activity;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StartActivityForResult && this.orchestrated == ((StartActivityForResult) other).orchestrated && Intrinsics.areEqual(this.activity, ((StartActivityForResult) other).activity));
    }

    @Override
    public final int hashCode() {
        // Two-field mix: the flag's hash times 31 plus the contract's hash, so equal instances
        // always hash alike.
        return Durations.hashBoolean(this.orchestrated) * 31 + this.activity.hashCode();
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("resultType", "startActivityForResult");
        // The flag is stored as a plain boolean beside the contract, not inside it.
        persistableBundle.putBoolean("orchestrated", this.orchestrated);
        CodecUtil.putValue(persistableBundle, "contract", this.activity);
        return persistableBundle;
    }

    @Override
    public final String toString() {
        return "StartActivityForResult(orchestrated=" + this.orchestrated + ", activity=" + this.activity + ")";
    }
}
