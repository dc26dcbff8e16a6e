/*
 * Result variant requesting a plain activity launch from a PendingContract. Its bundle is tagged
 * "startActivity" and, unlike the for-result variants, carries no orchestrated flag. equals,
 * hashCode and toString work on the pending contract itself, not on its converted form.
 */
package unnamed;

import android.os.PersistableBundle;

public final class StartActivityResult extends ContractResult {
    private final PendingContract activity;

    public StartActivityResult(PendingContract activity) {
        this.activity = activity;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StartActivityResult && Intrinsics.areEqual(this.activity, ((StartActivityResult)other).activity));
    }

    @Override
    public final int hashCode() {
        return this.activity.hashCode();
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("resultType", "startActivity");
        // The pending contract is turned into an activity contract on every encode, and only that
        // converted form is stored under "contract".
        CodecUtil.putValue(persistableBundle, "contract", this.activity.toActivityContract());
        return persistableBundle;
    }

    @Override
    public final String toString() {
        return "StartActivity(activity=" + this.activity + ")";
    }
}
