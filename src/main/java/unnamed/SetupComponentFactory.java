/*
 * Builds one of two objects from a context: caseId 0 gives a SetupUserHelper, and any other value
 * gives an AccessibilityLauncher.
 */
package unnamed;

import android.content.Context;

public final class SetupComponentFactory implements Factory {
    private final int caseId;

    public SetupComponentFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object create(Context context) {
        return caseId != 0 ? new AccessibilityLauncher() : new SetupUserHelper(context);
    }
}
