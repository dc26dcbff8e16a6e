/*
 * Setup-wizard step that decides whether to launch the proactive-assistance activity in the
 * package held in restorePackageName. The partner flag must equal "true" and the precalculated
 * eligibility data in the intent extras must allow launch from setup. Each skip finishes with its
 * own code: 103 when the flag is off, 104 when not eligible, 3 when no activity matches, and 102
 * when launch fails. The launched activity's result is passed to the wizard through
 * ActivityHelper.nextAction. After back navigation from the next step, the next onResume launches
 * again.
 */
package com.google.android.pixel.setupwizard.user;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.transition.TransitionHelper;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AceEligibilityData;
import unnamed.AceWrapperNode;
import unnamed.BaseResultActivity;
import unnamed.ByteChunks;
import unnamed.PartnerConfigReader;

public final class AceWrapper extends BaseResultActivity
        implements ActivityHelper.OnBackFromNextActionListener {
    private static final Logger logger = new Logger(AceWrapper.class);
    private static final String restorePackageName =
            "com.google.android.apps.restore";
    private static final String proactiveAssistanceAction =
            "com.google.android.apps.restore.onboarding.PROACTIVE_ASSISTANCE";
    /**
     * Set by onBackFromNextAction and cleared in onResume once the relaunch has run.
     */
    private boolean startOnResume;
    /**
     * Empty means the partner flag has not been read yet; once filled, a later onCreate on the
     * same instance reuses the cached value.
     */
    private String aceFeatureEnabled = "";

    private void startAceActivity() {
        logger.i("start AceWrapper");
        Intent intent =
                new Intent(proactiveAssistanceAction)
                        .setPackage(restorePackageName);

        // When no activity matches, the step is skipped with code 3 and no launch is attempted.
        Collection collection =
                getPackageManager().queryIntentActivities(intent, 1114112);
        if (!collection.isEmpty()) {
            WizardManagerHelper.copyWizardManagerExtras(getIntent(), intent);
            if (!startActivitySafely(intent)) {
                logger.w("Skip Ace page, reason=start AceActivity failed");
                finishWithResult(102);
            }
        } else {
            logger.w("Skip Ace page, reason=AceActivity is not available");
            finishWithResult(3);
        }
    }

    /**
     * Returns false only on ActivityNotFoundException; the launch uses request code 1.
     */
    private boolean startActivitySafely(Intent intent) {
        try {
            startActivityForResult(intent, 1);
            return true;
        } catch (ActivityNotFoundException unused) {
            logger.w(
                    "No handler for ".concat(String.valueOf(String.valueOf(intent))));
            return false;
        }
    }


    /**
     * The code is handed to the wizard before this activity finishes.
     */
    private void finishWithResult(int resultCode) {
        ActivityHelper.nextAction(resultCode, this);
        finish();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result of 0 finishes without calling nextAction, and 105 forwards the code and then
        // finishes. Any other code is forwarded while this activity stays open, so
        // onBackFromNextAction can arrange a relaunch.
        switch (resultCode) {
            case 0:
                finish();
                break;
            case 105:
                ActivityHelper.nextAction(resultCode, this);
                finish();
                break;
            default:
                ActivityHelper.nextAction(resultCode, this);
                break;
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {

        // The forward transition is applied before super.onCreate.
        TransitionHelper.applyForwardTransition(this, 6);

        super.onCreate(bundle);

        if (this.aceFeatureEnabled.length() == 0) {
            String execute = PartnerConfigReader.getStringFeature(this, "enable_ace_screen");
            // getClass() throws a NullPointerException if the reader returns null, so the cache
            // never holds null.
            execute.getClass();
            this.aceFeatureEnabled = execute;
        }

        // The comparison is exact and case-sensitive: "True" or "1" count as disabled and lead to
        // code 103.
        if (Intrinsics.areEqual((Object) "true", (Object) this.aceFeatureEnabled)) {
            Bundle extras = getIntent().getExtras();
            AceEligibilityData aceData = null;
            if (extras != null) {
                // If there are no extras, or the proto can't be read from them, aceData stays null
                // and the step is skipped with 104.
                Object s = ByteChunks.getProto(extras, "ace_precalculated_data",
                        AceEligibilityData.factory);
                aceData = (AceEligibilityData) s;
            }
            if (aceData != null) {
                if (aceData.shouldLaunchAceFromSuw) {
                    // Validation runs and the pending next action is reset before the activity is
                    // launched.
                    AceWrapperNode.INSTANCE.validate(this, getIntent());
                    ActivityHelper.resetNextAction(this);
                    startAceActivity();

                    return;
                }
            }
            logger.d("Skip ace page, reason=shouldLaunchAceFromSuw is false.");

            finishWithResult(104);
             return;
        }

            logger.d(
                    "Skip ace page, reason=aceFeatureEnable flag disable.");
            finishWithResult(103);

    }


    @Override
    protected final void onResume() {
        super.onResume();
        // After onBackFromNextAction, the next onResume relaunches once and clears the flag. Later
        // resumes only reapply the theme.
        if (this.startOnResume) {
            TransitionHelper.applyBackwardTransition(this, 6);
            ActivityHelper.resetNextAction(this);
            startAceActivity();
            this.startOnResume = false;
        } else {
            TransitionHelper.applyForwardTransition(this, 6);
        }


    }

    @Override
    public final void onBackFromNextAction() {
        this.startOnResume = true;
    }
}
