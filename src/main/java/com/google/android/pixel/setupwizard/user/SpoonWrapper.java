/*
 * Stands in front of an external activity named by string resources and passes its outcome on to
 * the setup flow. onCreate checks the ordered skipChecks and stops at the first one that matches.
 * If none matches, it validates the intent and launches the external activity for a result. The
 * outcome is read from the secure setting "spoonOptedIn" in onActivityResult, not from the result
 * intent. spoonState is rebuilt on each change and logged with spoonSkipReason through
 * logSpoonState. onBackFromNextAction sets shouldRestartSpoon, so the next onResume relaunches
 * once.
 */
package com.google.android.pixel.setupwizard.user;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.account.AccountHelper;
import com.google.android.pixel.setupwizard.logging.MetricsLogger;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.pixel.setupwizard.util.SharedPrefs;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.transition.TransitionHelper;
import com.google.android.setupdesign.util.ThemeHelper;
import com.google.protobuf.nano.MessageNano;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseResultActivity;
import unnamed.BaseSetupActivity;
import unnamed.MessageBuilder;
import unnamed.ParentalNoticeEventLogger;
import unnamed.PartnerConfigReader;
import unnamed.SetupEvent;
import unnamed.SkipSpoonPageCondition;
import unnamed.SpoonOptInEvent;
import unnamed.SpoonSkipCheck;
import unnamed.SpoonState;
import unnamed.SpoonStateEvent;
import unnamed.SpoonWrapperNode;
import unnamed.emk;

public class SpoonWrapper extends BaseResultActivity
        implements ActivityHelper.OnBackFromNextActionListener {

    public static final Logger logger = new Logger(SpoonWrapper.class);

    /**
     * Public, and also used to pin the launch intent to one package in launchSpoonActivity.
     */
    public static final int spoonPackageNameResId = R.string.moment_activity_spoon_package_name;

    private static final int spoonActionResId = R.string.moment_activity_spoon_action;

    /**
     * Starts as SpoonState.DEFAULT_INSTANCE. Each update builds a new message and replaces this
     * field whole.
     */
    private SpoonState spoonState;

    /**
     * Null until launchSpoonActivity first reads the watermark feature. After that the cached
     * value is reused.
     */
    private String watermarkFlag;

    /** Server flags read by the skip checks; "" until read. */
    public String spoonFeatureFlag = "";
    public String aceFeatureFlag = "";

    /**
     * Set by onBackFromNextAction and cleared by onResume after the relaunch.
     */
    private boolean shouldRestartSpoon;

    /**
     * Stays 0 until finishWithSkip stores a reason.
     */
    private int spoonSkipReason;

    public String pendingAccountName = "";
    public String pendingAccountType = "";

    /**
     * onCreate checks these in list order, and the first predicate that returns true decides the
     * skip. Order therefore matters: when several conditions hold, only the earliest one's reason,
     * result code and skip reason are used.
     */
    private final List skipChecks = CollectionsKt.listOf(new SkipSpoonPageCondition[]{new SkipSpoonPageCondition(new SpoonSkipCheck((Object) this, 6, (float[]) null),
            "spoonFeatureEnable flag disable.", 2, 6),
            new SkipSpoonPageCondition(new SpoonSkipCheck((Object) this, 7, (byte[][]) null), "spoon has been seen in the initial flow.", 3, 7),
            new SkipSpoonPageCondition(new SpoonSkipCheck((Object) this, 8, (char[][]) null),
                    "PSI version in deferred flow is greater or equal to flag value", 2, 6),
            new SkipSpoonPageCondition(new SpoonSkipCheck((Object) this, 9, (short[][]) null), "skip for minor account", 6, 8),
            new SkipSpoonPageCondition(new SpoonSkipCheck((Object) this, 10, (int[][]) null), "spoon has been seen in settings.", 7, 7),
            new SkipSpoonPageCondition(new SpoonSkipCheck((Object) this, 11, (boolean[][]) null),
                    "skip given ace is eligible or precalculation failed", 8, 9)});

    /**
     * The intent is read lazily on the first isDeferredFlow call, after the activity has its
     * intent. The value is then fixed for this instance.
     */
    private final Lazy deferredFlowSupplier;

    public SpoonWrapper() {
        deferredFlowSupplier = LazyKt.lazy(() -> WizardManagerHelper.isDeferredSetupWizard(getIntent()));
        SpoonState initial = SpoonState.DEFAULT_INSTANCE;
        initial.getClass();
        spoonState = initial;
    }

    /**
     * Skip reason 0 means none and is left out. Any other reason is stored one lower, so reason 4
     * is logged as 3. The wrapper event is sent only when the logging policy allows it.
     */
    private final void logSpoonState() {
        ParentalNoticeEventLogger event = new ParentalNoticeEventLogger(this, analytics);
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
        // The SpoonStateEvent is always built, but it is wrapped in a SetupEvent under bit 8 and
        // sent only when loggingPolicy is true for this context.
        if (BaseSetupActivity.loggingPolicy.get(context)) {
            emk wrapper = SetupEvent.defaultInstance.k();
            wrapper.m();
            SetupEvent wrapperEvent = (SetupEvent) wrapper.b;
            built.getClass();
            wrapperEvent.spoonStateEvent = built;
            wrapperEvent.bitField0 |= 8;
            event.logEvent((SetupEvent) wrapper.j(), 249610);
        }
    }

    /**
     * Despite the parameter name, the value goes into the state's shown field under presence bit
     * 1. Skips pass false, and a returned result passes true.
     */
    private final void setSpoonOptedIn(boolean optedIn) {
        MessageBuilder builder = spoonState.toBuilder();
        builder.ensureMutable();
        SpoonState state = (SpoonState) builder.instance;
        state.presenceBits |= 1;
        state.shown = optedIn;
        MessageNano built = builder.build();
        built.getClass();
        spoonState = (SpoonState) built;
    }

    private final void launchSpoonActivity() {
        Intent intent = new Intent(getString(spoonActionResId)).setPackage(getString(spoonPackageNameResId));
        intent.getClass();
        // When no activity matches the action and package, the page is skipped with result 3 and
        // reason 4, which is logged as 3.
        Collection collection = getPackageManager().queryIntentActivities(intent, 0x110000);
        collection.getClass();
        if (!collection.isEmpty()) {
            WizardManagerHelper.copyWizardManagerExtras(getIntent(), intent);
            intent.putExtra("isGlifExpressiveEnabled", ThemeHelper.isGlifExpressiveEnabled(this));
            intent.putExtra("shouldApplyModalDialog", ThemeHelper.shouldApplyModalDialog(this));
            Account account = AccountHelper.getAccount(this);
            String name;
            // A missing account or account name is sent as an empty string rather than left out.
            if (account == null || (name = account.name) == null) {
                name = "";
            }
            intent.putExtra("primaryAccountName", name);
            String watermarkValue = watermarkFlag;
            if (watermarkValue == null) {
                watermarkValue = PartnerConfigReader.getStringFeature(this, "feature_enable_watermark");
                watermarkFlag = watermarkValue;
            }
            Logger log = logger;
            log.d("isWatermarkEnabled: ".concat(String.valueOf(watermarkValue)));
            // areEqual with a null flag is false, so the extra is true only when the flag is
            // exactly "true".
            intent.putExtra("isWatermarkEnabled", Intrinsics.areEqual("true", watermarkFlag));
            // Unlike the watermark flag, this value is read again on every launch.
            String companionText = PartnerConfigReader.getStringFeature(this, "enable_companion_device_text_in_spoon");
            log.d("isCompanionDeviceTextEnabled: ".concat(String.valueOf(companionText)));
            intent.putExtra("enableCompanionDeviceTextInSpoon", Intrinsics.areEqual("true", companionText));
            // A launch that throws ActivityNotFoundException after the query above skips with
            // result 17 and reason 5.
            if (!startSpoonIntent(intent)) {
                log.w("Skip Spoon page, reason=start SpoonActivity failed");
                finishWithSkip(17, 5);
            }
        } else {
            logger.w("Skip Spoon page, reason=SpoonActivity is not available");
            finishWithSkip(3, 4);
        }
    }

    private final boolean startSpoonIntent(Intent intent) {
        try {
            startActivityForResult(intent, 0x10);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger log = logger;
            Objects.toString(intent);
            log.w("No handler for ".concat(intent.toString()));
            return false;
        }
    }

    /**
     * Passes the result code on and finishes, then records shown as false and the reason, and logs
     * the state.
     */
    private final void finishWithSkip(int resultCode, int reason) {
        ActivityHelper.nextAction(resultCode, this);
        finish();
        setSpoonOptedIn(false);
        spoonSkipReason = reason;
        logSpoonState();
    }

    public final boolean isDeferredFlow() {
        return (Boolean) deferredFlowSupplier.getValue();
    }

    @Override
    public final void onBackFromNextAction() {
        shouldRestartSpoon = true;
        SharedPreferences.Editor editor = getSuwPreferences().edit();
        editor.getClass();
        editor.putBoolean("hasSeenSpoonSUWPageInInitialFlow", false);
        editor.apply();
    }

    /**
     * requestCode, resultCode and data are not used. A setting value of 0 only finishes, with no
     * next action and no logging. Any other value marks the page seen in the initial flow and logs
     * an opt-in event that is true only for 0x10. It then passes -1 for 0x10 or 1 otherwise, and
     * updates the state. For example, a value of 1 gives optedIn false, next action 1, and shown
     * true.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver contentResolver = getContentResolver();
        boolean optedIn = false;
        int optInValue = Settings.Secure.getInt(contentResolver, "spoonOptedIn", 0);
        if (optInValue != 0) {
            if (!isDeferredFlow()) {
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
            SetupCompatServiceInvoker.get(this).logMetricEvent(100, MetricsLogger.makeBundleForEvent(9, optInBuilt));
            ActivityHelper.nextAction(optInValue == 0x10 ? -1 : 1, this);
            MessageBuilder stateBuilder = spoonState.toBuilder();
            stateBuilder.ensureMutable();
            SpoonState state = (SpoonState) stateBuilder.instance;
            state.presenceBits |= 2;
            state.optedIn = optedIn;
            MessageNano stateBuilt = stateBuilder.build();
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
        TransitionHelper.applyForwardTransition(this, 6);
        super.onCreate(savedInstanceState);
        // This find-first loop leaves candidate null when no predicate returns true.
        Iterator iterator = skipChecks.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!(Boolean) ((SkipSpoonPageCondition) candidate).predicate.invoke());
        SkipSpoonPageCondition skipCheck = (SkipSpoonPageCondition) candidate;
        if (skipCheck != null) {
            String reason = skipCheck.reason;
            logger.d("Skip spoon page, reason=".concat(reason));
            int skipReason = skipCheck.skipReason;
            finishWithSkip(skipCheck.resultCode, skipReason);
            return;
        }
        SpoonWrapperNode validator = SpoonWrapperNode.INSTANCE;
        Intent intent = getIntent();
        intent.getClass();
        validator.validate(this, intent);
        // The intent is validated and the next action reset before the launch. A skip returns
        // earlier and does neither.
        ActivityHelper.resetNextAction(this);

        launchSpoonActivity();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Relaunches Spoon once, with the back transition, after onBackFromNextAction. The flag is
        // cleared only after the launch.
        if (shouldRestartSpoon) {
            TransitionHelper.applyBackwardTransition(this, 6);
            ActivityHelper.resetNextAction(this);

            launchSpoonActivity();
            shouldRestartSpoon = false;
        } else {
            TransitionHelper.applyForwardTransition(this, 6);
        }
    }

    /**
     * Both the initial-flow seen flag and the back handler use these preferences.
     */
    public final SharedPreferences getSuwPreferences() {
        SharedPreferences preferences = SharedPrefs.get(this);
        preferences.getClass();
        return preferences;
    }
}
