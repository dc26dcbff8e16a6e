package com.google.android.pixel.setupwizard.user;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import java.util.Locale;

import unnamed.AgentIntents;
import unnamed.AgentPageEvent;
import unnamed.AgentPageResult;
import unnamed.BundleProtos;
import unnamed.Capabilities;
import unnamed.ConsentEntry;
import unnamed.ConsentRecord;
import unnamed.ConsentSources;
import unnamed.CountryInfo;
import unnamed.DeviceFeatures;
import unnamed.FixedSet;
import unnamed.MessageBuilder;
import unnamed.MetricsLogger;
import unnamed.PendingResumeListener;
import unnamed.ScreenshotsConsentData;
import unnamed.ServerFlags;
import unnamed.SetupEvent;
import unnamed.SetupLogger;
import unnamed.SetupPreferences;
import unnamed.WizardResults;
import unnamed.WizardUtils;
import unnamed.WizardWrapperActivity;

/**
 * Wizard step that decides whether to show the agent page, records screenshots consent from the
 * extras, launches the agent activity and reports the outcome to metrics.
 */
public class AgentWrapper extends WizardWrapperActivity implements PendingResumeListener {
    private static final SetupLogger logger = new SetupLogger(AgentWrapper.class);
    /**
     * Used only when the server flag is at its default. Both the locale language and the country
     * code must be in these sets.
     */
    private static final FixedSet supportedLanguages = FixedSet.construct(3, "en", "ja", "de");
    private static final FixedSet supportedCountries = FixedSet.of("US", "JP", "DE", "GB", "AU", "CA", "IN", "IE", "SG", "MY");

    private boolean isInitialFlow = false;
    private String cachedPearlFlag;
    private boolean startOnResume;


    /**
     * The result is sent and the activity finished before the outcome is reported. Each skip code
     * here maps to a skipReason in reportOutcome.
     */
    private void finishWithResult(int resultCode) {
        WizardResults.sendResult(resultCode, this);
        finish();
        reportOutcome(resultCode);
    }


    private void startAgentActivity() {
        logger.info("start AgentActivity");
        // Both the intent action and the target package come from string resources.
        Intent intent =
                new Intent(getResources().getString(2131755298))
                        .setPackage(getResources().getString(2131755299));

        WizardUtils.copyWizardExtras(getIntent(), intent);
        if (!startActivitySafely(intent)) {
            // Start failure finishes with 3, which is reported as skipReason 3.
            finishWithResult(3);
        }
    }

    private boolean startActivitySafely(Intent intent) {
        try {
            startActivityForResult(intent, 1);
            return true;
        } catch (ActivityNotFoundException unused) {
            logger.warn("Activity not found=".concat(String.valueOf(String.valueOf(intent))));
            return false;
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 0 finishes without sending a result or reporting metrics. A non-zero result is
        // sent, but this activity is not finished here.
        if (resultCode != 0) {
            // hasSeenAgent is recorded only outside the initial flow. The initial flow reads it to
            // skip the page.
            if (!this.isInitialFlow) {
                SetupPreferences.get(this).edit().putBoolean("hasSeenAgent", true).apply();
            }
            // Metrics get the raw code, but 103 and 104 are sent onward as 101 and 102. For
            // example, 103 is reported as shown, accepted, alternateFlow=true, and sent as 101.
            reportOutcome(resultCode);
            int i;
            if (resultCode == 103) {
                i = 101;
            } else if (resultCode == 104) {
                i = 102;
            } else {
                i = resultCode;
            }
            WizardResults.sendResult(i, this);
        } else {
            finish();
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        WizardUtils.applyTheme(this, 6);
        super.onCreate(bundle);
        this.isInitialFlow = WizardUtils.isDeferredSetup(getIntent());
        // Only capability state 2 lets the page continue. Any other state skips with 9.
        if (Capabilities.getState(this, "has_child_restrictions_on_pixel_intelligence_feature_capability") != 2) {
            logger.info("Skip agent page, reason=child account");
            finishWithResult(9);
            return;
        }
        // The flag is read only once per instance, while the cached value is null.
        if (this.cachedPearlFlag == null) this.cachedPearlFlag = ServerFlags.getString(this, "feature_enable_pearl_page");

        boolean agentEnabled;
        // With a default flag, the page needs all three checks to pass. The device check needs the
        // 2024 experience feature and none of the 2025–2027 features. For example, an "en" locale
        // in "GB" on a 2024-only device passes, while a "fr" locale fails the language check.
        if (WizardUtils.isDefaultValue(this.cachedPearlFlag)) {
            logger.info("server flag is default, use device eligibility for agent page");
            DeviceFeatures deviceFeatures = DeviceFeatures.from(this);

            boolean deviceEligible;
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
            boolean countrySupported = supportedCountries.contains(CountryInfo.from(context).getCountryCode());
            SetupLogger pageLogger = logger;
            StringBuilder stringBuilder = new StringBuilder("Device check for agent page: ");
            stringBuilder.append(deviceEligible);

            stringBuilder.append(" Locale check for agent page: ");
            stringBuilder.append(languageSupported);

            stringBuilder.append(" Country check for agent page: ");
            stringBuilder.append(countrySupported);

            pageLogger.info(stringBuilder.toString());
            agentEnabled = deviceEligible && languageSupported && countrySupported;
        } else {
            // A non-default flag enables the page only when it is exactly "true".
            agentEnabled = this.cachedPearlFlag.equals("true") ? true : false;
        }
        if (!agentEnabled) {
            logger.info("Skip agent page, reason=agentFeatureEnable flag disable");
            finishWithResult(6);
            return;
        }
        // In the initial flow, either the local hasSeenAgent preference or the global setting
        // equal to 1 skips the page with 7.
        if (this.isInitialFlow) {
            if (SetupPreferences.get(this).getBoolean("hasSeenAgent", false)) {
                logger.info("Skip agent page, reason=Agent page has been seen in the initial SUW flow");
                finishWithResult(7);
                return;
            }
            if (Settings.Global.getInt(getContentResolver(), "pearlAiPromptRespondedInApp", 0) == 1) {
                logger.info("Skip agent page, reason=Agent page has been seen in agent app");
                finishWithResult(7);
                return;
            }
        }

        Bundle extras = getIntent().getExtras();
        ScreenshotsConsentData screenshotsConsent;
        if (extras != null) {
            screenshotsConsent = (ScreenshotsConsentData) BundleProtos
                    .getProto(extras, "skipPixelScreenshotsOptIn", ScreenshotsConsentData.DEFAULT_INSTANCE);
        } else {
            screenshotsConsent = null;
        }

        // The consent entry is built and recorded whether or not skipOptIn is set. The value is
        // stored as the string "true" or "false".
        if (screenshotsConsent != null) {
            MessageBuilder entryBuilder = ConsentEntry.DEFAULT_INSTANCE.newBuilder();
            entryBuilder.copyOnWrite();
            ConsentEntry nameEntry = (ConsentEntry) entryBuilder.instance;
            nameEntry.bitField0 = 1 | nameEntry.bitField0;
            nameEntry.name = "PixelScreenshots";
            boolean skipOptIn = screenshotsConsent.skipOptIn;
            String valueOf = String.valueOf(skipOptIn);
            entryBuilder.copyOnWrite();
            ConsentEntry valueEntry = (ConsentEntry) entryBuilder.instance;
            valueOf.getClass();
            valueEntry.bitField0 |= 2;
            valueEntry.value = valueOf;
            int consentSource = screenshotsConsent.consentSource;
            entryBuilder.copyOnWrite();
            ConsentEntry sourceEntry = (ConsentEntry) entryBuilder.instance;
            // The stored source is the fromNumber result minus one. A result of 0 throws
            // NullPointerException through throw null.
            int source = ConsentSources.fromNumber(consentSource - 1);
            if (source == 0) {
                throw null;
            }
            sourceEntry.source = source - 1;
            sourceEntry.bitField0 |= 4;
            ConsentEntry consentEntry = (ConsentEntry) entryBuilder.build();
            MessageBuilder recordBuilder = ConsentRecord.DEFAULT_INSTANCE.newBuilder();
            recordBuilder.addEntry(consentEntry);
            ConsentRecord consentRecord = (ConsentRecord) recordBuilder.build();
            SetupPreferences.recordConsents(this, consentRecord);
            // A true skipOptIn finishes with 10 only after the consent has been stored.
            if (skipOptIn) {
                logger.info("Skip agent page, reason=Precalculated consent transfer skip");
                finishWithResult(10);
                return;
            }
        }
        AgentIntents.VALIDATOR.validate(this, getIntent());
        startAgentActivity();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        if (this.startOnResume) {
            WizardUtils.reapplyTheme(this, 6);
            WizardResults.prepareLaunch(this);
            startAgentActivity();
            this.startOnResume = false;
            return;
        }
        WizardUtils.applyTheme(this, 6);
    }

    /**
     * Skip codes 3, 6, 7, 9 and 10 report shown=false with skipReason 3, 1, 2, 5 and 6. Codes
     * 101–104 report shown=true, with accepted for 101 and 103 and alternateFlow for 103 and 104.
     * Any other code reports an empty result.
     */
    protected final void reportOutcome(int outcome) {
        MetricsLogger metricsLogger = new MetricsLogger(this, loggingSession);
        MessageBuilder eventBuilder = AgentPageEvent.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder resultBuilder = AgentPageResult.DEFAULT_INSTANCE.newBuilder();
        switch (outcome) {
            case 3: {
                resultBuilder.copyOnWrite();
                AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                result.bitField0 |= 1;
                result.shown = false;
                eventBuilder.copyOnWrite();
                AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                event.skipReason = 3;
                event.bitField0 |= 2;
                break;
            }
            case 6: {
                resultBuilder.copyOnWrite();
                AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                result.bitField0 |= 1;
                result.shown = false;
                eventBuilder.copyOnWrite();
                AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                event.skipReason = 1;
                event.bitField0 |= 2;
                break;
            }
            case 7: {
                resultBuilder.copyOnWrite();
                AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                result.bitField0 |= 1;
                result.shown = false;
                eventBuilder.copyOnWrite();
                AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                event.skipReason = 2;
                event.bitField0 |= 2;
                break;
            }
            case 9: {
                resultBuilder.copyOnWrite();
                AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                result.bitField0 |= 1;
                result.shown = false;
                eventBuilder.copyOnWrite();
                AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                event.skipReason = 5;
                event.bitField0 |= 2;
                break;
            }
            case 10: {
                resultBuilder.copyOnWrite();
                AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                result.bitField0 |= 1;
                result.shown = false;
                eventBuilder.copyOnWrite();
                AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                event.skipReason = 6;
                event.bitField0 |= 2;
                break;
            }
            default:
                switch (outcome) {
                    case 101: {
                        resultBuilder.copyOnWrite();
                        AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 1;
                        result.shown = true;
                        resultBuilder.copyOnWrite();
                        result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 2;
                        result.accepted = true;
                        eventBuilder.copyOnWrite();
                        AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                        event.bitField0 |= 4;
                        event.alternateFlow = false;
                        break;
                    }
                    case 102: {
                        resultBuilder.copyOnWrite();
                        AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 1;
                        result.shown = true;
                        resultBuilder.copyOnWrite();
                        result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 2;
                        result.accepted = false;
                        eventBuilder.copyOnWrite();
                        AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                        event.bitField0 |= 4;
                        event.alternateFlow = false;
                        break;
                    }
                    case 103: {
                        resultBuilder.copyOnWrite();
                        AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 1;
                        result.shown = true;
                        resultBuilder.copyOnWrite();
                        result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 2;
                        result.accepted = true;
                        eventBuilder.copyOnWrite();
                        AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                        event.bitField0 |= 4;
                        event.alternateFlow = true;
                        break;
                    }
                    case 104: {
                        resultBuilder.copyOnWrite();
                        AgentPageResult result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 1;
                        result.shown = true;
                        resultBuilder.copyOnWrite();
                        result = (AgentPageResult) resultBuilder.instance;
                        result.bitField0 |= 2;
                        result.accepted = false;
                        eventBuilder.copyOnWrite();
                        AgentPageEvent event = (AgentPageEvent) eventBuilder.instance;
                        event.bitField0 |= 4;
                        event.alternateFlow = true;
                        break;
                    }
                }
        }
        // The result is always attached to the event, even when no switch case matched.
        AgentPageResult pageResult = (AgentPageResult) resultBuilder.build();
        eventBuilder.copyOnWrite();
        AgentPageEvent pageEvent = (AgentPageEvent) eventBuilder.instance;
        pageResult.getClass();
        pageEvent.result = pageResult;
        pageEvent.bitField0 |= 1;
        AgentPageEvent builtEvent = (AgentPageEvent) eventBuilder.build();
        // The event is logged only when the metrics gate allows it for this context.
        if (WizardWrapperActivity.metricsGate.isEnabled(metricsLogger.context)) {
            MessageBuilder setupEventBuilder = SetupEvent.DEFAULT_INSTANCE.newBuilder();
            setupEventBuilder.copyOnWrite();
            SetupEvent setupEvent = (SetupEvent) setupEventBuilder.instance;
            setupEvent.agentPageEvent = builtEvent;
            setupEvent.bitField0 |= 0x10;
            metricsLogger.log((SetupEvent) setupEventBuilder.build(), 249611);
        }
    }

    @Override
    public final void setPendingResume() {
        // Resets hasSeenAgent to false and marks the page to be relaunched on the next onResume.
        SetupPreferences.get(this).edit().putBoolean("hasSeenAgent", false).apply();
        this.startOnResume = true;
    }
}
