package com.google.android.pixel.setupwizard.user;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.AccountUtils;
import unnamed.EqualityChecks;
import unnamed.FlagValues;
import unnamed.IntentValidator;
import unnamed.LazyValue;
import unnamed.ListFactory;
import unnamed.LiteMessage;
import unnamed.MessageBuilder;
import unnamed.SeenStateResettable;
import unnamed.SetupBaseActivity;
import unnamed.SetupEvent;
import unnamed.SetupEventLogger;
import unnamed.SetupLog;
import unnamed.SetupMetrics;
import unnamed.SetupSupport;
import unnamed.SkipCondition;
import unnamed.SpoonIntentChecks;
import unnamed.SpoonOptInEvent;
import unnamed.SpoonState;
import unnamed.SpoonStateEvent;
import unnamed.SynchronizedLazyValue;
import unnamed.ThemeHelper;
import unnamed.WizardResults;
import unnamed.WizardUtils;
import unnamed.aoq;
import unnamed.dfb;

/**
 * Either finishes with a skip result or starts the Spoon activity and reports its outcome from
 * onActivityResult.
 */
public class SpoonWrapper extends SetupBaseActivity implements SeenStateResettable {

    public static final SetupLog logger = new SetupLog(SpoonWrapper.class);

    public static final int spoonPackageNameResId = R.string.moment_activity_spoon_package_name;

    private static final int spoonActionResId = R.string.moment_activity_spoon_action;

    private SpoonState spoonState;

    private String watermarkFlag;

    private boolean shouldRestartSpoon;

    private int spoonSkipReason;

    public String pendingAccountName = "";
    public String pendingAccountType = "";

    /**
     * onCreate checks these in order and the first condition that returns true wins, so an earlier
     * reason masks a later one. Each condition carries a log reason, a result code and a skip
     * reason.
     */
    private final List skipChecks = ListFactory.listOf(new SkipCondition[]{new SkipCondition(new aoq((Object) this, 6, (float[]) null),
            "spoonFeatureEnable flag disable.", 2, 6),
            new SkipCondition(new aoq((Object) this, 7, (byte[][]) null), "spoon has been seen in the initial flow.", 3, 7),
            new SkipCondition(new aoq((Object) this, 8, (char[][]) null),
                    "PSI version in deferred flow is greater or equal to flag value", 2, 6),
            new SkipCondition(new aoq((Object) this, 9, (short[][]) null), "skip for minor account", 6, 8),
            new SkipCondition(new aoq((Object) this, 10, (int[][]) null), "spoon has been seen in settings.", 7, 7),
            new SkipCondition(new aoq((Object) this, 11, (boolean[][]) null),
                    "skip given ace is eligible or precalculation failed", 8, 9)});

    private final LazyValue spoonEnabledSupplier;

    /**
     * spoonState starts as the default instance; every later change replaces it with a rebuilt
     * copy.
     */
    public SpoonWrapper() {
        dfb enabledInitializer = new dfb(this, 0);
        spoonEnabledSupplier = new SynchronizedLazyValue(enabledInitializer);
        SpoonState initial = SpoonState.DEFAULT_INSTANCE;
        initial.getClass();
        spoonState = initial;
    }

    /**
     * Skip reason 0 means none and is left out. Any other reason is stored one lower, so reason 4
     * is logged as 3. The wrapper event is sent only when LOGGING_FLAG is enabled.
     */
    private final void logSpoonState() {
        SetupEventLogger event = new SetupEventLogger(this, logSession);
        MessageBuilder builder = SpoonStateEvent.DEFAULT_INSTANCE.newBuilder();
        SpoonState state = spoonState;
        builder.ensureMutable();
        SpoonStateEvent stateEvent = (SpoonStateEvent) builder.instance;
        state.getClass();
        stateEvent.state = state;
        stateEvent.presenceBits |= 1;
        int reason = spoonSkipReason;
        if (reason != 0) {
            builder.ensureMutable();
            SpoonStateEvent reasonEvent = (SpoonStateEvent) builder.instance;
            reason--;
            reasonEvent.skipReason = reason;
            reasonEvent.presenceBits |= 2;
        }
        SpoonStateEvent built = (SpoonStateEvent) builder.build();
        Context context = event.context;
        if (SetupBaseActivity.LOGGING_FLAG.isEnabled(context)) {
            MessageBuilder wrapper = SetupEvent.DEFAULT_INSTANCE.newBuilder();
            wrapper.ensureMutable();
            SetupEvent wrapperEvent = (SetupEvent) wrapper.instance;
            built.getClass();
            wrapperEvent.spoonStateEvent = built;
            wrapperEvent.presenceBits |= 8;
            event.log((SetupEvent) wrapper.build(), 249610);
        }
    }

    /**
     * This writes the state's shown field under presence bit 1, whatever the parameter name says.
     * The optedIn field is written separately in onActivityResult.
     */
    private final void setSpoonOptedIn(boolean optedIn) {
        MessageBuilder builder = spoonState.toBuilder();
        builder.ensureMutable();
        SpoonState state = (SpoonState) builder.instance;
        state.presenceBits |= 1;
        state.shown = optedIn;
        LiteMessage built = builder.build();
        built.getClass();
        spoonState = (SpoonState) built;
    }

    /**
     * Launches only when the action resolves inside the Spoon package; otherwise it finishes with
     * result 3, reason 4. A launch that throws finishes with result 17, reason 5.
     */
    private final void launchSpoonActivity() {
        Intent intent = new Intent(getString(spoonActionResId)).setPackage(getString(spoonPackageNameResId));
        intent.getClass();
        Collection collection = getPackageManager().queryIntentActivities(intent, 0x110000);
        collection.getClass();
        if (!collection.isEmpty()) {
            WizardUtils.copyWizardExtras(getIntent(), intent);
            intent.putExtra("isGlifExpressiveEnabled", ThemeHelper.isGlifExpressiveEnabled(this));
            intent.putExtra("shouldApplyModalDialog", ThemeHelper.shouldApplyModalDialog(this));
            Account account = AccountUtils.getPrimaryAccount(this);
            String name;
            // A missing account or account name is sent as an empty string rather than left out.
            if (account == null || (name = account.name) == null) {
                name = "";
            }
            intent.putExtra("primaryAccountName", name);
            String watermarkValue = watermarkFlag;
            if (watermarkValue == null) {
                watermarkValue = FlagValues.get(this, "feature_enable_watermark");
                watermarkFlag = watermarkValue;
            }
            SetupLog log = logger;
            log.debug("isWatermarkEnabled: ".concat(String.valueOf(watermarkValue)));
            // Null or any value other than "true" sends false.
            intent.putExtra("isWatermarkEnabled", EqualityChecks.areEqual("true", watermarkFlag));
            String companionText = FlagValues.get(this, "enable_companion_device_text_in_spoon");
            log.debug("isCompanionDeviceTextEnabled: ".concat(String.valueOf(companionText)));
            intent.putExtra("enableCompanionDeviceTextInSpoon", EqualityChecks.areEqual("true", companionText));
            if (!startSpoonIntent(intent)) {
                log.warn("Skip Spoon page, reason=start SpoonActivity failed");
                finishWithSkip(17, 5);
            }
        } else {
            logger.warn("Skip Spoon page, reason=SpoonActivity is not available");
            finishWithSkip(3, 4);
        }
    }

    private final boolean startSpoonIntent(Intent intent) {
        try {
            startActivityForResult(intent, 0x10);
            return true;
        } catch (ActivityNotFoundException e) {
            SetupLog log = logger;
            Objects.toString(intent);
            log.warn("No handler for ".concat(intent.toString()));
            return false;
        }
    }

    /**
     * Reports and finishes first, then records shown=false and logs. finish() does not stop this
     * method, so the state is still logged.
     */
    private final void finishWithSkip(int resultCode, int reason) {
        WizardResults.reportResult(resultCode, this);
        finish();
        setSpoonOptedIn(false);
        spoonSkipReason = reason;
        logSpoonState();
    }

    public final boolean isSpoonEnabled() {
        return (Boolean) spoonEnabledSupplier.get();
    }

    @Override
    public final void resetSeenState() {
        // The next onResume relaunches Spoon because of this flag, and the cleared preference lets
        // the page count as unseen.
        shouldRestartSpoon = true;
        SharedPreferences.Editor editor = getSuwPreferences().edit();
        editor.getClass();
        editor.putBoolean("hasSeenSpoonSUWPageInInitialFlow", false);
        editor.apply();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver contentResolver = getContentResolver();
        boolean optedIn = false;
        // The outcome comes from the secure setting, not from resultCode or data. 0 finishes
        // without reporting a result, 0x10 is opted in (result -1), and any other nonzero value is
        // declined (result 1).
        int optInValue = Settings.Secure.getInt(contentResolver, "spoonOptedIn", 0);
        if (optInValue != 0) {
            if (!isSpoonEnabled()) {
                SharedPreferences.Editor editor = getSuwPreferences().edit();
                editor.getClass();
                editor.putBoolean("hasSeenSpoonSUWPageInInitialFlow", true);
                editor.apply();
            }
            if (optInValue == 0x10) {
                optedIn = true;
            }
            MessageBuilder eventBuilder = SpoonOptInEvent.DEFAULT_INSTANCE.newBuilder();
            eventBuilder.ensureMutable();
            SpoonOptInEvent optInEvent = (SpoonOptInEvent) eventBuilder.instance;
            optInEvent.presenceBits |= 1;
            optInEvent.optedIn = optedIn;
            SpoonOptInEvent optInBuilt = (SpoonOptInEvent) eventBuilder.build();
            SetupMetrics.getInstance(this).logEvent(100, SetupSupport.createLogEvent(9, optInBuilt));
            WizardResults.reportResult(optInValue == 0x10 ? -1 : 1, this);
            MessageBuilder stateBuilder = spoonState.toBuilder();
            stateBuilder.ensureMutable();
            SpoonState state = (SpoonState) stateBuilder.instance;
            state.presenceBits |= 2;
            state.optedIn = optedIn;
            LiteMessage stateBuilt = stateBuilder.build();
            stateBuilt.getClass();
            spoonState = (SpoonState) stateBuilt;
            setSpoonOptedIn(true);
            logSpoonState();
        } else {
            finish();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        WizardUtils.applyTransition(this, 6);
        super.onCreate(savedInstanceState);
        // Finds the first skip condition whose check returns true. Intent validation and
        // reportStarted happen only when none match.
        Iterator iterator = skipChecks.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!(Boolean) ((SkipCondition) candidate).check.get());
        SkipCondition skipCheck = (SkipCondition) candidate;
        if (skipCheck != null) {
            String reason = skipCheck.reason;
            logger.debug("Skip spoon page, reason=".concat(reason));
            int skipReason = skipCheck.skipReason;
            finishWithSkip(skipCheck.resultCode, skipReason);
            return;
        }
        IntentValidator validator = SpoonIntentChecks.VALIDATOR;
        Intent intent = getIntent();
        intent.getClass();
        validator.validate(this, intent);
        WizardResults.reportStarted(this);

        launchSpoonActivity();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Relaunches Spoon once, with the back transition, after resetSeenState. The flag is
        // cleared only after the launch.
        if (shouldRestartSpoon) {
            WizardUtils.applyBackTransition(this, 6);
            WizardResults.reportStarted(this);

            launchSpoonActivity();
            shouldRestartSpoon = false;
        } else {
            WizardUtils.applyTransition(this, 6);
        }
    }

    public final SharedPreferences getSuwPreferences() {
        SharedPreferences preferences = SetupSupport.getPreferences(this);
        preferences.getClass();
        return preferences;
    }
}
