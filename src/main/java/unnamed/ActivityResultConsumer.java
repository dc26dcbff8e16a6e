/*
 * Handles the completion callback of an asynchronous step in ClosingActivity, and does one of two
 * jobs chosen by caseId. Any nonzero caseId receives the outcome of saving an offer result. On
 * failure while offline it shows a single Wi-Fi prompt dialog; otherwise it finishes the activity
 * with the payload result. Case 0 receives the outcome of fetching an opt-in state string, records
 * it (or state 5 on failure) on the activity's optInRecord, and persists it. Each constructor
 * fills target and payload with different types, so caseId must match the constructor used.
 */
package unnamed;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.user.ClosingActivity;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class ActivityResultConsumer implements BiConsumer {
    /**
     * Selects the branch in accept: 0 means opt-in state recording, and any other value means
     * offer-result handling.
     */
    private final int caseId;
    public final Object target;
    public final Object payload;

    /**
     * In this form target is the activity and payload is the ClosingResult handed to
     * finishWithResult.
     */
    public ActivityResultConsumer(ClosingActivity target, ClosingResult payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object o, Object o1) {
        // Both branches take (Void, Throwable) pairs, where a null Throwable means the step
        // succeeded.
        if (this.caseId != 0) {
            Void v = (Void) o;
            Throwable e = (Throwable) o1;
            SharedPrefs.ensureLoaded();
            Logger logger = ClosingActivity.LOG;
            String s = String.valueOf(e);
            Object b = this.target;
            ClosingActivity activity = (ClosingActivity) b;
            logger.info("saveOfferResultAndNext: exception=" + s + " isConnected=" + activity.isConnected());
            // The dialog is shown only when the step failed and there is no connectivity. Any
            // other combination, including an error while connected, falls through to finishing
            // the activity.
            if (e != null && !activity.isConnected()) {
                FragmentManager fragmentManager = activity.getFragmentManager();
                int defaultCode = WifiPromptDialogFragment.DEFAULT_CODE;
                Bundle bundle = new Bundle();
                WifiPromptDialogFragment dialog = new WifiPromptDialogFragment();
                dialog.setArguments(bundle);
                // The "dialog" tag check stops repeated failures from stacking several prompts, so
                // at most one is shown at a time.
                if (fragmentManager.findFragmentByTag("dialog") == null) {
                    try {
                        dialog.show(fragmentManager, "dialog");
                        return;
                    } catch (IllegalStateException e1) {
                        ClosingActivity.LOG.error("Cannot show dialog", e1);
                        return;
                    }
                }
                Logger logger1 = ClosingActivity.LOG;
                if (logger1.isDebugEnabled()) {
                    logger1.debug("For tag 'dialog' is not null, fragment = "
                            .concat(String.valueOf(String.valueOf(fragmentManager.findFragmentByTag("dialog")))));
                }
            } else {
                // The launched flag is written only on a first run, which is marked by the intent
                // extra and defaults to false.
                if (activity.getIntent().getBooleanExtra("firstRun", false)) {
                    SharedPrefs.getPreferences((Context) b).edit().putBoolean("email_opt_in_was_launched", true).apply();
                }
                Enum result = (Enum) this.payload;
                ((NavigationListener) b).finishWithResult(result);
            }
        } else {
            // Case 0 is built by the second constructor, so payload holds the activity and target
            // holds the state string.
            Void v = (Void) o;
            Throwable e = (Throwable) o1;
            Object a = this.payload;
            // On success the string is parsed into a state code; on any error the fixed code 5 is
            // stored instead.
            if (e == null) {
                Object b = this.target;
                ((ClosingActivity) a).optInRecord.setState(PixelEmailOptInEvent.parseOptInState((String) b));
            } else {
                ((ClosingActivity) a).optInRecord.setState(5);
            }
            ClosingActivity activity = (ClosingActivity) a;
            // The state is persisted after either branch, so storage always matches optInRecord's
            // final value.
            PreferencesUtil.saveOptInState(activity.getApplicationContext(), activity.optInRecord.getState());
        }
    }

    public final BiConsumer andThen(BiConsumer consumer) {
        return this.caseId != 0 ? BiConsumer$_CC.$default$andThen(this, consumer)
                : BiConsumer$_CC.$default$andThen(this, consumer);
    }

    /**
     * In this form payload is the activity and target is the opt-in state string.
     */
    public ActivityResultConsumer(ClosingActivity payload, String target, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.target = target;
    }
}
