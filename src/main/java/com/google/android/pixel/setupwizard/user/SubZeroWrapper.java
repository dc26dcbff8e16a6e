/*
 * Runs one setup-wizard page that either skips itself or starts a setup activity in a separate
 * package and passes on its outcome. onCreate checks a capability value, a partner flag and,
 * during deferred setup, a stored preference, and it skips with a distinct code when any check
 * fails; otherwise launchSetup resolves the activity and starts it for a result. onActivityResult
 * records the seen preference outside deferred setup, reports the result and advances the wizard.
 * When the user returns from the next page, onBackFromNextAction sets a flag that onResume uses to
 * relaunch the setup activity. Each skip and each nonzero result goes through reportResult, which
 * builds state messages and logs them when the logging policy allows.
 */
package com.google.android.pixel.setupwizard.user;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.pixel.setupwizard.util.SharedPrefs;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.transition.TransitionHelper;

import unnamed.BaseResultActivity;
import unnamed.BaseSetupActivity;
import unnamed.CapabilityReader;
import unnamed.FeatureState;
import unnamed.MessageBuilder;
import unnamed.ParentalNoticeEventLogger;
import unnamed.PartnerConfigReader;
import unnamed.SetupEvent;
import unnamed.SubZeroSetupState;
import unnamed.emk;

public final class SubZeroWrapper extends BaseResultActivity
        implements ActivityHelper.OnBackFromNextActionListener {
    private static final String ACTION_SUBZERO_SUW_SET_UP = "com.google.android.apps.pixel.subzero.suw.SET_UP";

    private static final String FLAGS_FEATURE_ENABLE_PIXEL_SUBZERO_ONBOARDING_PAGE = "feature_enable_pixel_subzero_onboarding_page";
    private static final String FLAGS_HAS_MINOR_RESTRICTIONS_ON_PIXEL_INTELLIGENCE_FEATURE_CAPABILITY = "has_minor_restrictions_on_pixel_intelligence_feature_capability";
    private static final String MODULE_SUBZERO = "com.google.android.apps.pixel.subzero";
    private static final String PREF_KEY_HAS_SEEN_SUBZERO_SETUP = "hasSeenSubZeroSetup";
    private static final Logger LOG = new Logger(SubZeroWrapper.class);

    /**
     * Set by onBackFromNextAction and cleared by onResume after the relaunch.
     */
    private boolean awaitingReturn = false;
    /**
     * Holds isDeferredSetupWizard for the launching intent; when true the seen preference is read
     * but never written here, and when false it is written but never read.
     */
    private boolean fromInitialFlow = false;
    /**
     * Read from partner config at most once per instance, on the first onCreate that gets past the
     * capability check.
     */
    private String onboardingFlag;

    @Override
    public final void onBackFromNextAction() {
        this.awaitingReturn = true;
        // Outside deferred setup, going back resets the preference to false, so a later deferred
        // run skips this page only if a new result writes it true again.
        if (!this.fromInitialFlow) {
            SharedPrefs.get(this).edit().putBoolean(PREF_KEY_HAS_SEEN_SUBZERO_SETUP, false).apply();
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0 (RESULT_CANCELED) finishes this page without writing the preference,
        // reporting or advancing the wizard.
        if (resultCode == 0) {
            finish();
            return;
        }
        if (!this.fromInitialFlow) {
            SharedPrefs.get(this).edit().putBoolean(PREF_KEY_HAS_SEEN_SUBZERO_SETUP, true).apply();
        }
        reportResult(resultCode);
        // Code 101 advances with -1 (RESULT_OK) and is reported as shown and opted in; 102 and any
        // other nonzero code advance with 1, where 102 is reported as shown and not opted in.
        if (resultCode == 101) {
            ActivityHelper.nextAction(-1, this);
        } else {
            ActivityHelper.nextAction(1, this);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // The forward transition is applied before super.onCreate.
        TransitionHelper.applyForwardTransition(this, 6);
        super.onCreate(savedInstanceState);
        // Only a capability value of exactly 2 continues; any other value skips with code 8, which
        // reportResult records as skip reason 4.
        if (CapabilityReader.readInt(this,
                FLAGS_HAS_MINOR_RESTRICTIONS_ON_PIXEL_INTELLIGENCE_FEATURE_CAPABILITY) != 2) {
            LOG.i("Skip Subzero setup page, reason=minor account");
            skipPage(8);
            return;
        }

        if (this.onboardingFlag == null) {
            this.onboardingFlag = PartnerConfigReader.getStringFeature(this, FLAGS_FEATURE_ENABLE_PIXEL_SUBZERO_ONBOARDING_PAGE);
        }
        String str = this.onboardingFlag;
        // The match is exact and case-sensitive, so null, "TRUE" or any other value skips with
        // code 6, recorded as skip reason 1.
        if (str != null && str.equals("true")) {
            this.fromInitialFlow = WizardManagerHelper.isDeferredSetupWizard(getIntent());
            // In deferred setup, a page already marked seen skips with code 7, recorded as skip
            // reason 2.
            if (this.fromInitialFlow && SharedPrefs.get(this).getBoolean(PREF_KEY_HAS_SEEN_SUBZERO_SETUP, false)) {
                LOG.i("Skip SubZero setup page, reason=SubZero setup page has been seen in the initial SUW flow");
                skipPage(7);
                return;
            }
            ActivityHelper.setThemeFromConfig(this);
            launchSetup();
            return;
        }
        LOG.i("Skip SubZero setup page, reason=FEATURE_ENABLE_PIXEL_SUBZERO_ONBOARDING_PAGE flag is disabled");
        skipPage(6);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Set by onBackFromNextAction. The setup activity is relaunched with a back transition, and
        // the flag is cleared after the launch.
        if (this.awaitingReturn) {
            TransitionHelper.applyBackwardTransition(this, 6);
            // The pending next action is reset before relaunching. Clearing the flag afterwards
            // lets later resumes take the forward transition.
            ActivityHelper.resetNextAction(this);
            launchSetup();
            this.awaitingReturn = false;
            return;
        }
        TransitionHelper.applyForwardTransition(this, 6);
    }

    /**
     * Maps a result code to the messages it logs: 3, 6, 7 and 8 set shown to false with skip
     * reasons 3, 1, 2 and 4; 101 and 102 set shown to true with optedIn true or false. Any other
     * code leaves the feature state unset but still attaches it. In FeatureState, bit 1 marks
     * shown and bit 2 marks optedIn. In SubZeroSetupState, bit 1 marks featureState and bit 2
     * marks skipReason.
     */
    final void reportResult(int resultCode) {
        ParentalNoticeEventLogger reporter = new ParentalNoticeEventLogger(this, this.analytics);
        MessageBuilder setupBuilder = SubZeroSetupState.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder stateBuilder = FeatureState.DEFAULT_INSTANCE.newBuilder();
        if (resultCode != 3) {
            if (resultCode != 6) {
                if (resultCode != 7) {
                    if (resultCode != 8) {
                        if (resultCode != 101) {
                            if (resultCode == 102) {
                                // ensureMutable is called before every write through
                                // builder.instance.
                                stateBuilder.ensureMutable();
                                FeatureState state = (FeatureState) stateBuilder.instance;
                                state.presenceBits |= 2;
                                state.optedIn = false;
                                stateBuilder.ensureMutable();
                                FeatureState state2 = (FeatureState) stateBuilder.instance;
                                state2.presenceBits |= 1;
                                state2.shown = true;
                            }
                        } else {
                            stateBuilder.ensureMutable();
                            FeatureState state3 = (FeatureState) stateBuilder.instance;
                            state3.presenceBits |= 2;
                            state3.optedIn = true;
                            stateBuilder.ensureMutable();
                            FeatureState state4 = (FeatureState) stateBuilder.instance;
                            state4.presenceBits |= 1;
                            state4.shown = true;
                        }
                    } else {
                        stateBuilder.ensureMutable();
                        FeatureState state5 = (FeatureState) stateBuilder.instance;
                        state5.presenceBits |= 1;
                        state5.shown = false;
                        setupBuilder.ensureMutable();
                        SubZeroSetupState setupState = (SubZeroSetupState) setupBuilder.instance;
                        setupState.skipReason = 4;
                        setupState.presenceBits |= 2;
                    }
                } else {
                    stateBuilder.ensureMutable();
                    FeatureState state6 = (FeatureState) stateBuilder.instance;
                    state6.presenceBits |= 1;
                    state6.shown = false;
                    setupBuilder.ensureMutable();
                    SubZeroSetupState setupState2 = (SubZeroSetupState) setupBuilder.instance;
                    setupState2.skipReason = 2;
                    setupState2.presenceBits |= 2;
                }
            } else {
                stateBuilder.ensureMutable();
                FeatureState state7 = (FeatureState) stateBuilder.instance;
                state7.presenceBits |= 1;
                state7.shown = false;
                setupBuilder.ensureMutable();
                SubZeroSetupState setupState3 = (SubZeroSetupState) setupBuilder.instance;
                setupState3.skipReason = 1;
                setupState3.presenceBits |= 2;
            }
        } else {
            stateBuilder.ensureMutable();
            FeatureState state8 = (FeatureState) stateBuilder.instance;
            state8.presenceBits |= 1;
            state8.shown = false;
            setupBuilder.ensureMutable();
            SubZeroSetupState setupState4 = (SubZeroSetupState) setupBuilder.instance;
            setupState4.skipReason = 3;
            setupState4.presenceBits |= 2;
        }
        // The feature state is built first and then stored in the setup state, whose bit 1 records
        // that it is present.
        FeatureState subzeroState = (FeatureState) stateBuilder.build();
        setupBuilder.ensureMutable();
        SubZeroSetupState setupState5 = (SubZeroSetupState) setupBuilder.instance;
        subzeroState.getClass();
        setupState5.featureState = subzeroState;
        setupState5.presenceBits |= 1;
        SubZeroSetupState subzeroSetupState = (SubZeroSetupState) setupBuilder.build();
        Context context = reporter.context;
        // Both messages are built whatever the policy says; only the event construction and the
        // log call depend on it.
        if (BaseSetupActivity.loggingPolicy.get(context)) {
            emk eventBuilder = SetupEvent.defaultInstance.k();
            eventBuilder.m();
            SetupEvent event = (SetupEvent) eventBuilder.b;
            subzeroSetupState.getClass();
            event.subZeroSetupState = subzeroSetupState;
            // Bit 32 marks subZeroSetupState as set on the event.
            event.bitField0 |= 32;
            reporter.logEvent((SetupEvent) eventBuilder.j(), 249612);
        }
    }

    /**
     * The wizard is advanced and the activity finished before reporting, so reportResult runs on
     * an activity that is already finishing.
     */
    private void skipPage(int resultCode) {
        ActivityHelper.nextAction(resultCode, this);
        finish();
        reportResult(resultCode);
    }

    private void launchSetup() {
        Intent action = new Intent().setAction(ACTION_SUBZERO_SUW_SET_UP);
        action.setPackage(MODULE_SUBZERO).addCategory("android.intent.category.DEFAULT");
        // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, which matches the DEFAULT category
        // added above. When no activity resolves, the page skips with code 3, recorded as skip
        // reason 3.
        if (action == null || getPackageManager().queryIntentActivities(action, 65536).isEmpty()) {
            LOG.w("Skip SubZero setup page, reason=SubZero setup page is not available");
            skipPage(3);
            return;
        }
        // The wizard extras from this page's intent are copied onto the launch intent.
        WizardManagerHelper.copyWizardManagerExtras(getIntent(), action);
        if (!startSubZero(action)) {
            LOG.w("Skip SubZero setup page, reason=SubZero setup page failed to start");
            skipPage(3);
        }
    }

    /**
     * Returns false only on ActivityNotFoundException, which launchSetup also treats as skip code
     * 3. Request code 1 is not checked in onActivityResult.
     */
    private boolean startSubZero(Intent intent) {
        try {
            startActivityForResult(intent, 1);
            return true;
        } catch (ActivityNotFoundException unused) {
            LOG.w("No handler for ".concat(intent.toString()));
            return false;
        }
    }
}
