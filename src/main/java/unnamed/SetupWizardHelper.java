/*
 * Static helpers that move a setup wizard activity forward and theme it. finishWithNextAction sets
 * the result, builds either the joined-up loading screen intent or the plain wizard NEXT intent,
 * adds scene transition options when the transition type is 1, and hands the intent to a retained
 * LaunchGuardFragment that refuses a second launch. applyThemeFromConfig sets the theme from
 * ThemeResolver, then its overlay. State shared between calls lives in statics: the last
 * transition type read here and the joined-up loading bundle in PartnerConfigCache.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public final class SetupWizardHelper {
    /**
     * Kept between calls and overwritten only when the transition type resource exists, so an
     * activity without it reuses the last value read, 0 at first.
     */
    static int transitionType = 0;
    private static final LogWrapper log = new LogWrapper(SetupWizardHelper.class);

    private SetupWizardHelper() {
    }

    @Deprecated
    public static void finishWithNextAction(int nextResultCode, Activity activity) {
        logWithActivityName(activity, Durations.surroundInt(nextResultCode, "nextAction resultCode=", " data=null"));
        // Result code 0 is rejected at the end with IllegalArgumentException.
        if (nextResultCode != 0) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            int defaultResult = LaunchGuardFragment.DEFAULT_RESULT;
            Fragment findFragmentByTag = fragmentManager.findFragmentByTag("launch_guard");
            if (!(findFragmentByTag instanceof LaunchGuardFragment)) {
                findFragmentByTag = new LaunchGuardFragment();
                // commitNow attaches the new fragment at once, so it can launch before this method
                // returns; later calls find it by the same tag.
                fragmentManager.beginTransaction().add(findFragmentByTag, "launch_guard").commitNow();
            }
            LaunchGuardFragment launchGuardFragment = (LaunchGuardFragment) findFragmentByTag;
            // While a launch awaits its result, further calls only log, so the next screen starts
            // once.
            if (launchGuardFragment.launching) {
                log.warn(String.format(Locale.US, "Ignoring call to nextAction(%d, %s) since already launched next", Integer.valueOf(nextResultCode), null));
                return;
            }
            activity.setResult(nextResultCode, null);
            FeatureContext wrapper = new FeatureContext(activity);
            Intent sourceIntent = activity.getIntent();
            // Throws NullPointerException here when the activity has no intent, before any intent
            // is built.
            sourceIntent.getClass();

            Intent intent;
            // Uses the joined-up loading screen when enabled, otherwise the plain wizard NEXT intent.
            buildIntent: {
                if (ParcelWriter.isFeatureEnabled(wrapper, 408134087L) && ParcelWriter.isFeatureEnabled(wrapper, 390215035L)) {
                    Bundle bundle = PartnerConfigCache.suwJoinedUpLoadingBundle;
                    // An absent or empty cached bundle is fetched again on each call; a filled one
                    // is reused.
                    if (bundle == null || bundle.isEmpty()) {
                        PartnerConfigCache.suwJoinedUpLoadingBundle = PartnerConfigCache.fetchBundleOrLog(activity, "isSuwJoinedUpLoadingEnabled", "SetupWizard joined up loading status unknown; return as false.");
                    }
                    Bundle bundle2 = PartnerConfigCache.suwJoinedUpLoadingBundle;
                    if (bundle2 != null && !bundle2.isEmpty()) {
                        // Example: both flags on and the bundle holding true gives the waiting
                        // screen intent, built from the wizard extras and a result action wrapping
                        // the code with an empty intent; false falls through to the NEXT intent.
                        if (PartnerConfigCache.suwJoinedUpLoadingBundle.getBoolean("isSuwJoinedUpLoadingEnabled", false)) {
                            ActivityResultData resultData = new ActivityResultData(nextResultCode, new IntentWrapper(new Intent()));
                            ResultAction resultAction = new ResultAction(resultData);
                            WizardStateBundle wizardManagerExtras = SetupWizardUtils.getWizardManagerExtras(sourceIntent);
                            OrchestratorArgument orchestratorArgument = new OrchestratorArgument(wizardManagerExtras, resultAction, false);
                            intent = IowaWaitingScreenContract.INSTANCE.createIntent(activity, orchestratorArgument);
                            break buildIntent;
                        }
                    } else {
                        Log.d("PartnerConfigHelper", "isSuwJoinedUpLoadingEnabled: false because suwJoinedUpLoadingBundle is null or empty");
                    }
                }

                intent = new Intent("com.android.wizard.NEXT");
                // The NEXT intent carries the incoming wizard extras, the result code and the
                // incoming theme extra, which may be null.
                SetupWizardUtils.copyWizardExtras(sourceIntent, intent);
                intent.putExtra("com.android.setupwizard.ResultCode", nextResultCode);
                intent.putExtra("theme", sourceIntent.getStringExtra("theme"));
            }

            // Looked up by name because the resource is optional; id 0 means the package does not
            // define it.
            int identifier = activity.getResources().getIdentifier("setup_design_transition_type", "integer", activity.getPackageName());
            if (identifier != 0) {
                int type = transitionType = activity.getResources().getInteger(identifier);
                log.debug(Durations.prefixInt(type, "TransitionType="));
            }
            if (transitionType == 1) {
                Boolean bool = (Boolean) SetupWizardUtils.invokeMethod(Activity.class, "isResumed", activity, new Object[0]);
                // A null answer from invokeMethod counts as not resumed.
                if (bool != null && bool.booleanValue()) {
                    Bundle bundle3 = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle();
                    log.debug("Makes activity options for next intent. activityOptions=" + bundle3);
                    intent.putExtra("sud:activity_options", (Parcelable) bundle3);
                } else {
                    // When not resumed, options from the activity's own incoming intent are passed
                    // on, possibly null.
                    Bundle bundle4 = (Bundle) activity.getIntent().getParcelableExtra("sud:activity_options");
                    log.debug("Gets activity options from intent of activity for next intent. activityOptions=" + bundle4);
                    intent.putExtra("sud:activity_options", bundle4);
                }
            }
            // launchIntent reads sud:activity_options back to start the activity with them.
            launchGuardFragment.launchIntent(intent);
            return;
        }
        throw new IllegalArgumentException("Cannot call nextAction with RESULT_CANCELED");
    }

    private static void logWithActivityName(Activity activity, String str) {
        Class cls = activity.getClass();
        log.debug(cls.getSimpleName() + ": " + str);
    }


    public static void applyThemeFromConfig(Activity activity) {
        int themeResId = ThemeResolver.getThemeResId(activity);
        if (log.isDebugEnabled()) {
            String stringExtra = activity.getIntent().getStringExtra("theme");
            String str = stringExtra;
            // The type is worked out only for this debug message: intent extra, then
            // setupwizard.theme, then glif_light.
            if (TextUtils.isEmpty(stringExtra)) {
                str = SystemProperties.get("setupwizard.theme");
            }
            StringBuilder sb = new StringBuilder();
            sb.append("setThemeFromConfig()");
            if (true == TextUtils.isEmpty(str)) {
                str = "glif_light";
            }
            sb.append(" themeType=" + str);
            sb.append(" themeId=" + themeResId);
            logWithActivityName(activity, sb.toString());
        }
        activity.setTheme(themeResId);
        ThemeResolver.applyThemeOverlay(activity);
    }
}
