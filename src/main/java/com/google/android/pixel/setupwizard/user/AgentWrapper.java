/*
 * Setup-wizard step that decides whether to launch the agent activity, named by string resources.
 * onCreate runs its gates in order: the child-restriction capability, then the feature flag or
 * device, language and country checks, then the seen-before checks in the deferred flow, then a
 * precalculated screenshots consent, which is recorded and may cause a skip. Each skip finishes
 * with its own code, which reportOutcome turns into a metrics event. Results of the launched
 * activity come back through onActivityResult. onBackFromNextAction clears the seen flag and makes
 * the next onResume launch again.
 */
package com.google.android.pixel.setupwizard.user;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.CountryHelper;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.transition.TransitionHelper;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;

import unnamed.AgentPageEvent;
import unnamed.AgentPageResult;
import unnamed.AgentWrapperNode;
import unnamed.BaseResultActivity;
import unnamed.BaseSetupActivity;
import unnamed.ByteChunks;
import unnamed.CapabilityReader;
import unnamed.ConsentEntry;
import unnamed.ConsentRecord;
import unnamed.ConsentSources;
import unnamed.DeviceFeatures;
import unnamed.MessageBuilder;
import unnamed.ParentalNoticeEventLogger;
import unnamed.PartnerConfigReader;
import unnamed.SetupEvent;
import unnamed.SkipOptInData;
import unnamed.WizardUtils;
import unnamed.emk;

public class AgentWrapper extends BaseResultActivity
        implements ActivityHelper.OnBackFromNextActionListener {
    private static final Logger logger = new Logger(AgentWrapper.class);
    /**
     * Compared with Locale.getLanguage() of the default locale as returned, so only these exact
     * codes pass.
     */
    private static final ImmutableSet supportedLanguages = ImmutableSet.of("en", "ja", "de");
    /**
     * Compared with the user's country after upper-casing, so a lowercase "us" still matches "US".
     */
    private static final ImmutableSet supportedCountries = ImmutableSet.of("US", "JP", "DE", "GB", "AU", "CA", "IN", "IE", "SG", "MY");

    /**
     * True in the deferred setup flow; it decides whether hasSeenAgent is read in onCreate or
     * written in onActivityResult.
     */
    private boolean isInitialFlow = false;
    /**
     * Null until the first onCreate reads the partner flag; later onCreate calls on the same
     * instance reuse it.
     */
    private String cachedPearlFlag;
    private boolean startOnResume;


    /**
     * The outcome is reported after finish() and nextAction, so every skip path passes its code to
     * reportOutcome.
     */
    private void finishWithResult(int resultCode) {
        ActivityHelper.nextAction(resultCode, this);
        finish();
        reportOutcome(resultCode);
    }


    private void startAgentActivity() {
        logger.i("start AgentActivity");
        // The intent's action and package both come from string resources.
        Intent intent =
                new Intent(getResources().getString(2131755298))
                        .setPackage(getResources().getString(2131755299));

        WizardManagerHelper.copyWizardManagerExtras(getIntent(), intent);
        if (!startActivitySafely(intent)) {
            // Code 3 on a failed launch, which reportOutcome records as not shown with skip reason
            // 3.
            finishWithResult(3);
        }
    }

    private boolean startActivitySafely(Intent intent) {
        try {
            startActivityForResult(intent, 1);
            return true;
        } catch (ActivityNotFoundException unused) {
            logger.w("Activity not found=".concat(String.valueOf(String.valueOf(intent))));
            return false;
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 finishes without reporting anything. Other codes mark the page seen (outside the
        // deferred flow only) and report the raw code. They then forward it with 103 mapped to 101
        // and 104 to 102. For example, 104 is logged as shown, not accepted, alternate flow, and
        // forwarded as 102, while this activity stays open.
        if (resultCode != 0) {
            if (!this.isInitialFlow) {
                LocalPrefs.get(this).edit().putBoolean("hasSeenAgent", true).apply();
            }
            reportOutcome(resultCode);
            int i;
            if (resultCode == 103) {
                i = 101;
            } else if (resultCode == 104) {
                i = 102;
            } else {
                i = resultCode;
            }
            ActivityHelper.nextAction(i, this);
        } else {
            finish();
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        TransitionHelper.applyForwardTransition(this, 6);
        super.onCreate(bundle);
        this.isInitialFlow = WizardManagerHelper.isDeferredSetupWizard(getIntent());
        // Only a capability value of exactly 2 lets the flow continue; any other value skips with
        // code 9, logged as skip reason 5.
        if (CapabilityReader.readInt(this, "has_child_restrictions_on_pixel_intelligence_feature_capability") != 2) {
            logger.i("Skip agent page, reason=child account");
            finishWithResult(9);
            return;
        }
        if (this.cachedPearlFlag == null) this.cachedPearlFlag = PartnerConfigReader.getStringFeature(this, "feature_enable_pearl_page");

        boolean agentEnabled;
        // When the flag holds its default value, eligibility is computed on the device; otherwise
        // only the exact string "true" enables the page.
        if (WizardUtils.isDefaultValue(this.cachedPearlFlag)) {
            logger.i("server flag is default, use device eligibility for agent page");
            DeviceFeatures deviceFeatures = DeviceFeatures.from(this);

            boolean deviceEligible;
            // Eligible only with the first listed feature and none of the six later ones; a device
            // that has both the first and any later feature is not eligible.
            if (deviceFeatures.hasFeature("com.google.android.feature.PIXEL_2024_EXPERIENCE") &&
                    !deviceFeatures.hasAnyFeature("com.google.android.feature.PIXEL_2025_EXPERIENCE", "com.google.android.feature.PIXEL_2025_MIDYEAR_EXPERIENCE") &&
                            !deviceFeatures.hasAnyFeature("com.google.android.feature.PIXEL_2026_EXPERIENCE", "com.google.android.feature.PIXEL_2026_MIDYEAR_EXPERIENCE") &&
                            !deviceFeatures.hasAnyFeature("com.google.android.feature.PIXEL_2027_EXPERIENCE", "com.google.android.feature.PIXEL_2027_MIDYEAR_EXPERIENCE")) {
                deviceEligible = true;
            } else {
                deviceEligible = false;
            }

            Locale locale = Locale.getDefault();
            boolean languageSupported = supportedLanguages.contains(locale.getLanguage());

            Context context = this;
            boolean countrySupported = supportedCountries.contains(
                    CountryHelper.get(context).getUserCountry().toUpperCase(Locale.ROOT));
            Logger pageLogger = logger;
            StringBuilder stringBuilder = new StringBuilder("Device check for agent page: ");
            stringBuilder.append(deviceEligible);

            stringBuilder.append(" Locale check for agent page: ");
            stringBuilder.append(languageSupported);

            stringBuilder.append(" Country check for agent page: ");
            stringBuilder.append(countrySupported);

            pageLogger.i(stringBuilder.toString());
            // All three checks must pass; for example, a supported device and language with an
            // unsupported country still skips with code 6.
            agentEnabled = deviceEligible && languageSupported && countrySupported;
        } else {
            agentEnabled = this.cachedPearlFlag.equals("true") ? true : false;
        }
        if (!agentEnabled) {
            logger.i("Skip agent page, reason=agentFeatureEnable flag disable");
            finishWithResult(6);
            return;
        }
        // The seen checks run only in the deferred flow. Either the local hasSeenAgent preference
        // or the global setting equal to 1 skips with code 7.
        if (this.isInitialFlow) {
            if (LocalPrefs.get(this).getBoolean("hasSeenAgent", false)) {
                logger.i("Skip agent page, reason=Agent page has been seen in the initial SUW flow");
                finishWithResult(7);
                return;
            }
            if (Settings.Global.getInt(getContentResolver(), "pearlAiPromptRespondedInApp", 0) == 1) {
                logger.i("Skip agent page, reason=Agent page has been seen in agent app");
                finishWithResult(7);
                return;
            }
        }

        Bundle extras = getIntent().getExtras();
        SkipOptInData screenshotsConsent;
        if (extras != null) {
            screenshotsConsent = (SkipOptInData) ByteChunks
                    .getProto(extras, "skipPixelScreenshotsOptIn", SkipOptInData.factory);
        } else {
            screenshotsConsent = null;
        }

        // The consent is recorded whenever the proto is present, even when it doesn't cause a
        // skip.
        if (screenshotsConsent != null) {
            MessageBuilder entryBuilder = ConsentEntry.DEFAULT_INSTANCE.newBuilder();
            entryBuilder.ensureMutable();
            ConsentEntry nameEntry = (ConsentEntry) entryBuilder.instance;
            // Presence bits mark each field as it is set: 1 for name, 2 for value, 4 for source.
            nameEntry.bitField0 = 1 | nameEntry.bitField0;
            nameEntry.name = "PixelScreenshots";
            boolean skipOptIn = screenshotsConsent.skipOptIn;
            String valueOf = String.valueOf(skipOptIn);
            entryBuilder.ensureMutable();
            ConsentEntry valueEntry = (ConsentEntry) entryBuilder.instance;
            valueOf.getClass();
            valueEntry.bitField0 |= 2;
            valueEntry.value = valueOf;
            int consentSource = screenshotsConsent.resultCode;
            entryBuilder.ensureMutable();
            ConsentEntry sourceEntry = (ConsentEntry) entryBuilder.instance;
            // The source is looked up from resultCode minus one and stored minus one again; for
            // example, a lookup result of 3 is stored as 2. A lookup result of 0 throws a
            // NullPointerException here.
            int source = ConsentSources.fromNumber(consentSource - 1);
            if (source == 0) {
                throw null;
            }
            sourceEntry.source = source - 1;
            sourceEntry.bitField0 |= 4;
            ConsentEntry consentEntry = (ConsentEntry) entryBuilder.build();
            MessageBuilder recordBuilder = ConsentRecord.DEFAULT_INSTANCE.newBuilder();
            recordBuilder.ensureMutable();
            ((ConsentRecord) recordBuilder.instance).entry_ = new ConsentEntry[] {consentEntry};
            ConsentRecord consentRecord = (ConsentRecord) recordBuilder.build();
            LocalPrefs.recordConsents(this, consentRecord);
            // A true skipOptIn skips with code 10 after the consent is saved.
            if (skipOptIn) {
                logger.i("Skip agent page, reason=Precalculated consent transfer skip");
                finishWithResult(10);
                return;
            }
        }
        // Validation runs before the agent activity is launched.
        AgentWrapperNode.INSTANCE.validate(this, getIntent());
        startAgentActivity();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Launches once after onBackFromNextAction and clears the flag; other resumes only apply
        // the forward transition.
        if (this.startOnResume) {
            TransitionHelper.applyBackwardTransition(this, 6);
            ActivityHelper.resetNextAction(this);
            startAgentActivity();
            this.startOnResume = false;
            return;
        }
        TransitionHelper.applyForwardTransition(this, 6);
    }

    /**
     * Maps an outcome code to an agent-page event. Codes 3, 6, 7, 9 and 10 mark the page not
     * shown, with skip reasons 3, 1, 2, 5 and 6. Codes 101 to 104 mark it shown: 101 and 103 are
     * accepted, and 103 and 104 use the alternate flow. The event is logged under id 249611 only
     * when the logging policy allows it for this context.
     */
    protected final void reportOutcome(int outcome) {
        ParentalNoticeEventLogger metricsLogger = new ParentalNoticeEventLogger(this, analytics);
        MessageBuilder eventBuilder = AgentPageEvent.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder resultBuilder = AgentPageResult.DEFAULT_INSTANCE.newBuilder();
        switch (outcome) {
            case 3: {
                resultBuilder.ensureMutable();
                AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                result.bitField0 |= 1;
                result.shown = false;
                eventBuilder.ensureMutable();
                AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                event.skipReason = 3;
                event.bitField0 |= 2;
                break;
            }
            case 6: {
                resultBuilder.ensureMutable();
                AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                result.bitField0 |= 1;
                result.shown = false;
                eventBuilder.ensureMutable();
                AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                event.skipReason = 1;
                event.bitField0 |= 2;
                break;
            }
            case 7: {
                resultBuilder.ensureMutable();
                AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                result.bitField0 |= 1;
                result.shown = false;
                eventBuilder.ensureMutable();
                AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                event.skipReason = 2;
                event.bitField0 |= 2;
                break;
            }
            case 9: {
                resultBuilder.ensureMutable();
                AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                result.bitField0 |= 1;
                result.shown = false;
                eventBuilder.ensureMutable();
                AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                event.skipReason = 5;
                event.bitField0 |= 2;
                break;
            }
            case 10: {
                resultBuilder.ensureMutable();
                AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                result.bitField0 |= 1;
                result.shown = false;
                eventBuilder.ensureMutable();
                AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                event.skipReason = 6;
                event.bitField0 |= 2;
                break;
            }
            default:
                // A code that matches neither switch leaves both builders empty; the empty result
                // is still attached to the event below.
                switch (outcome) {
                    case 101: {
                        resultBuilder.ensureMutable();
                        AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 1;
                        result.shown = true;
                        resultBuilder.ensureMutable();
                        result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 2;
                        result.accepted = true;
                        eventBuilder.ensureMutable();
                        AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                        event.bitField0 |= 4;
                        event.alternateFlow = false;
                        break;
                    }
                    case 102: {
                        resultBuilder.ensureMutable();
                        AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 1;
                        result.shown = true;
                        resultBuilder.ensureMutable();
                        result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 2;
                        result.accepted = false;
                        eventBuilder.ensureMutable();
                        AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                        event.bitField0 |= 4;
                        event.alternateFlow = false;
                        break;
                    }
                    case 103: {
                        resultBuilder.ensureMutable();
                        AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 1;
                        result.shown = true;
                        resultBuilder.ensureMutable();
                        result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 2;
                        result.accepted = true;
                        eventBuilder.ensureMutable();
                        AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                        event.bitField0 |= 4;
                        event.alternateFlow = true;
                        break;
                    }
                    case 104: {
                        resultBuilder.ensureMutable();
                        AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 1;
                        result.shown = true;
                        resultBuilder.ensureMutable();
                        result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 2;
                        result.accepted = false;
                        eventBuilder.ensureMutable();
                        AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                        event.bitField0 |= 4;
                        event.alternateFlow = true;
                        break;
                    }
                }
        }
        // The built result is attached to the event, and presence bit 1 marks it as set.
        AgentPageResult pageResult = (AgentPageResult) resultBuilder.build();
        eventBuilder.ensureMutable();
        AgentPageEvent pageEvent = (AgentPageEvent) eventBuilder.instance;
        pageResult.getClass();
        pageEvent.result = pageResult;
        pageEvent.bitField0 |= 1;
        AgentPageEvent builtEvent = (AgentPageEvent) eventBuilder.build();
        // When the policy says no, both messages are built but discarded without logging.
        if (BaseSetupActivity.loggingPolicy.get(metricsLogger.context)) {
            emk setupEventBuilder = SetupEvent.defaultInstance.k();
            setupEventBuilder.m();
            SetupEvent setupEvent = (SetupEvent) setupEventBuilder.b;
            setupEvent.agentPageEvent = builtEvent;
            setupEvent.bitField0 |= 0x10;
            metricsLogger.logEvent((SetupEvent) setupEventBuilder.j(), 249611);
        }
    }

    @Override
    public final void onBackFromNextAction() {
        // Clearing the seen flag means the deferred-flow check in a later onCreate won't skip this
        // page.
        LocalPrefs.get(this).edit().putBoolean("hasSeenAgent", false).apply();
        this.startOnResume = true;
    }
}
