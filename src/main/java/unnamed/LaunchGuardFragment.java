/*
 * Launches an activity for result with request code 10000 and tracks in launching whether that
 * launch awaits its result; SetupWizardHelper checks the flag to ignore repeated next actions. The
 * fragment is retained across activity recreation, so the flag survives it. A result clears the
 * flag and notifies the activity if it implements OnLaunchFinishedListener.
 */
package unnamed;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

public final class LaunchGuardFragment extends Fragment {
    public static final int DEFAULT_RESULT;
    boolean launching;

    static {
        DEFAULT_RESULT = 0;
    }

    public LaunchGuardFragment() {
        this.launching = false;
        setRetainInstance(true);
    }

    final void launchIntent(Intent intent) {
        try {
            this.launching = true;
            Bundle bundle = (Bundle) intent.getParcelableExtra("sud:activity_options");
            if (bundle != null) {
                startActivityForResult(intent, 10000, bundle);
            } else {
                startActivityForResult(intent, 10000);
            }
        } catch (ActivityNotFoundException e) {
            // Clearing the flag before rethrowing lets a later call try again.
            this.launching = false;
            throw e;
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        this.launching = false;
        if (getActivity() instanceof OnLaunchFinishedListener) {
            ((OnLaunchFinishedListener) getActivity()).onLaunchFinished();
        }
    }
}
