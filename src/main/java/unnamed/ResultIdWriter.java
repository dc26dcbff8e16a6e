/*
 * Stores resultId under OUTGOING_RESULT_ID in the bundle it receives and returns fsp.a.
 * PendingActivityApi uses it to write into contract extras.
 */
package unnamed;

import android.os.PersistableBundle;

public final class ResultIdWriter implements fvn {
    public final long resultId;

    public ResultIdWriter(long resultId) {
        this.resultId = resultId;
    }

    @Override 
    public final Object a(Object input) {
        PersistableBundle bundle = (PersistableBundle) input;
        bundle.getClass();
        bundle.putLong("com.android.onboarding.pending.OUTGOING_RESULT_ID", resultId);
        return fsp.a;
    }
}
