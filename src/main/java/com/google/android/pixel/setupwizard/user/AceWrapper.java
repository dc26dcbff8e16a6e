package com.google.android.pixel.setupwizard.user;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collection;

import unnamed.AceIntents;
import unnamed.AcePrecalculatedData;
import unnamed.BundleProtos;
import unnamed.PendingResumeListener;
import unnamed.RuntimeChecks;
import unnamed.ServerFlags;
import unnamed.SetupLogger;
import unnamed.WizardResults;
import unnamed.WizardUtils;
import unnamed.WizardWrapperActivity;

/**
 * Wizard step that launches the restore app's proactive assistance activity. It finishes with a
 * skip code when the flag, the extras or the target activity rule it out.
 */
public final class AceWrapper extends WizardWrapperActivity implements PendingResumeListener {
    private static final SetupLogger logger = new SetupLogger(AceWrapper.class);
    private static final String restorePackageName =
            "com.google.android.apps.restore";
    private static final String proactiveAssistanceAction =
            "com.google.android.apps.restore.onboarding.PROACTIVE_ASSISTANCE";
    private boolean startOnResume;
    private String aceFeatureEnabled = "";

    private void startAceActivity() {
        logger.info("start AceWrapper");
        Intent intent =
                new Intent(proactiveAssistanceAction)
                        .setPackage(restorePackageName);

        // When no matching activity exists, the step finishes with result 3 and no start is
        // attempted.
        Collection collection =
                getPackageManager().queryIntentActivities(intent, 1114112);
        if (!collection.isEmpty()) {
            WizardUtils.copyWizardExtras(getIntent(), intent);
            // An ActivityNotFoundException while starting finishes the step with result 102.
            if (!startActivitySafely(intent)) {
                logger.warn("Skip Ace page, reason=start AceActivity failed");
                finishWithResult(102);
            }
        } else {
            logger.warn("Skip Ace page, reason=AceActivity is not available");
            finishWithResult(3);
        }
    }

    private boolean startActivitySafely(Intent intent) {
        try {
            startActivityForResult(intent, 1);
            return true;
        } catch (ActivityNotFoundException unused) {
            logger.warn(
                    "No handler for ".concat(String.valueOf(String.valueOf(intent))));
            return false;
        }
    }


    private void finishWithResult(int resultCode) {
        WizardResults.sendResult(resultCode, this);
        finish();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 0 finishes without sending a result. 105 sends the result and then finishes. Any
        // other code is forwarded, but this activity stays open.
        switch (resultCode) {
            case 0:
                finish();
                break;
            case 105:
                WizardResults.sendResult(resultCode, this);
                finish();
                break;
            default:
                WizardResults.sendResult(resultCode, this);
                break;
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {

        WizardUtils.applyTheme(this, 6);

        super.onCreate(bundle);

        // The server flag is read only while the cached value is empty. getClass() throws if the
        // flag lookup returns null.
        if (this.aceFeatureEnabled.length() == 0) {
            String execute = ServerFlags.getString(this, "enable_ace_screen");
            execute.getClass();
            this.aceFeatureEnabled = execute;
        }

        // Only the exact string "true" enables the page. Any other value finishes with 103.
        if (RuntimeChecks.areEqual((Object) "true", (Object) this.aceFeatureEnabled)) {
            Bundle extras = getIntent().getExtras();
            AcePrecalculatedData aceData = null;
            // Missing extras, or precalculated data with shouldLaunchAceFromSuw false, finish with
            // 104.
            if (extras != null) {
                Object s = BundleProtos.getProto(extras, "ace_precalculated_data",
                        AcePrecalculatedData.DEFAULT_INSTANCE);
                aceData = (AcePrecalculatedData) s;
            }
            if (aceData != null) {
                if (aceData.shouldLaunchAceFromSuw) {
                    AceIntents.VALIDATOR.validate(this, getIntent());
                    WizardResults.prepareLaunch(this);
                    startAceActivity();

                    return;
                }
            }
            logger.debug("Skip ace page, reason=shouldLaunchAceFromSuw is false.");

            finishWithResult(104);
             return;
        }

            logger.debug(
                    "Skip ace page, reason=aceFeatureEnable flag disable.");
            finishWithResult(103);

    }


    @Override
    protected final void onResume() {
        super.onResume();
        // After setPendingResume, the next onResume relaunches once and clears the flag. Later
        // resumes only reapply the theme.
        if (this.startOnResume) {
            WizardUtils.reapplyTheme(this, 6);
            WizardResults.prepareLaunch(this);
            startAceActivity();
            this.startOnResume = false;
        } else {
            WizardUtils.applyTheme(this, 6);
        }


    }

    @Override
    public final void setPendingResume() {
        this.startOnResume = true;
    }
}
