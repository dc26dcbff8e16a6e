package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.UserHandle;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.user.SpoonWrapper;
import com.google.android.pixel.setupwizard.util.HelperRegistry;
import com.google.android.pixel.setupwizard.util.Logger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * invoke dispatches on caseId alone. The constructors only pass a name and signature to
 * FunctionReferenceImpl and differ just by the type of their unused third argument, so nothing
 * here ties caseId to the constructor used.
 */
public final class SpoonSkipCheck extends FunctionReferenceImpl implements Function0 {
    private final int caseId;

    public SpoonSkipCheck(Object receiver, int caseId, byte[] unused) {
        super(0, receiver, Activity.class, "getComponentName", "getComponentName()Landroid/content/ComponentName;", 0);
        this.caseId = caseId;
    }

    /**
     * Cases 0, 1 and the default return through result; the rest return directly.
     */
    @Override
    public final Object invoke() {
        Object result;
        switch (this.caseId) {
            case 0:
                result = ((Activity) this.receiver).isFinishing();
                break;
            case 1:
                result = ((Activity) this.receiver).getComponentName();
                break;
            case 2:
                return ((ComponentHolder) this.receiver).getComponentName();
            case 3:
                return ((ComponentHolder) this.receiver).isFinishing();
            case 4:
                return ((Activity) this.receiver).getComponentName();
            case 5:
                return ((Activity) this.receiver).isFinishing();
            case 6:
                {
                    SpoonWrapper spoonWrapper = (SpoonWrapper) this.receiver;
                    // An empty string means the flag has not been loaded yet. An empty config
                    // value is therefore re-read on every call.
                    if (spoonWrapper.spoonFeatureFlag.length() == 0) {
                        String val = PartnerConfigReader.getStringFeature(spoonWrapper, "feature_enable_spoon_page");
                        val.getClass();
                        spoonWrapper.spoonFeatureFlag = val;
                    }
                    // The feature counts as disabled unless the flag is exactly "true".
                    return !Intrinsics.areEqual("true", spoonWrapper.spoonFeatureFlag);
                }
            case 7:
                {
                    SpoonWrapper spoonWrapper = (SpoonWrapper) this.receiver;
                    // False outside the deferred flow; the preference defaults to false.
                    return spoonWrapper.isDeferredFlow()
                            && spoonWrapper.getSuwPreferences().getBoolean("hasSeenSpoonSUWPageInInitialFlow", false);
                }
            case 8:
                {
                    SpoonWrapper spoonWrapper = (SpoonWrapper) this.receiver;
                    DeviceType deviceType = DeviceTypeHelper.getDeviceType(spoonWrapper);
                    // Outside the deferred flow, only a desktop device whose user is not the first
                    // one goes on to the version check.
                    if (!spoonWrapper.isDeferredFlow()) {
                        if (deviceType != DeviceType.DESKTOP) {
                            return false;
                        }
                        Logger logger = SetupUserHelper.LOG;
                        SetupUserHelper helper = (SetupUserHelper) HelperRegistry.getOrCreateWithAppContext(spoonWrapper, SetupUserHelper.class, new SetupComponentFactory(0));
                        boolean isFirst;
                        if (!SetupUserHelper.isHeadlessSystemUser()) {
                            isFirst = helper.userManager.isSystemUser();
                        } else {
                            Context context = helper.context;
                            // Device-protected storage keeps the first-user answer readable before
                            // unlock. It is computed once, then reused.
                            SharedPreferences prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("SetupWizardPersistentPrefs", 0);
                            UserHandle myUserHandle = UserHandle.of(UserHandle.myUserId());
                            if (prefs.contains("isFirstHumanUser")) {
                                isFirst = prefs.getBoolean("isFirstHumanUser", false);
                                SetupUserHelper.LOG.d("Retrieved isFirstHumanUser value " + isFirst + " in PersistentPrefs for user " + myUserHandle.getIdentifier());
                            } else {
                                SystemProperty flag = SetupUserHelper.enableSuwWithoutMainUser;
                                if ((Boolean) flag.get()) {
                                    // With the flag set, the first user is the one setting up an
                                    // unprovisioned device.
                                    isFirst = !(Settings.Global.getInt(context.getContentResolver(), "device_provisioned", 0) == 1);
                                    String key = flag.key;
                                    SetupUserHelper.LOG.d("isFirstSetup(): returning " + isFirst + " because " + key + " is true");
                                } else if (SetupUserHelper.isHeadlessSystemUser()) {
                                    isFirst = helper.userManager.isMainUser();
                                } else {
                                    isFirst = helper.userManager.isSystemUser();
                                }
                                SetupUserHelper.LOG.d("Saving isFirstHumanUser value " + isFirst + " in PersistentPrefs for user " + myUserHandle.getIdentifier());
                                // apply() writes asynchronously; the in-memory value is already
                                // returned.
                                prefs.edit().putBoolean("isFirstHumanUser", isFirst).apply();
                            }
                        }
                        if (isFirst) {
                            return false;
                        }
                    }

                    String minVersionValue = PartnerConfigReader.getStringFeature(spoonWrapper, "disallowed_spoon_min_version_in_deferred");
                    minVersionValue.getClass();
                    Long parsedMinVersion = StringsKt.toLongOrNull(minVersionValue);
                    long minVersion;
                    if (parsedMinVersion != null) {
                        minVersion = parsedMinVersion;
                    } else {
                        // An unparseable or missing config value falls back to 100.
                        minVersion = 100L;
                    }
                    boolean skip = true;
                    if (minVersion <= 0L) {
                        SpoonWrapper.logger.d("shouldSkipDueToSpoonVersion: minVersion (" + minVersion + ") <= 0, which should never happen");
                        skip = false;
                    } else {
                        Object packageInfo;
                        try {
                            packageInfo = spoonWrapper.getPackageManager().getPackageInfo(spoonWrapper.getString(SpoonWrapper.spoonPackageNameResId), 0);
                        } catch (Throwable e) {
                            // A lookup failure is kept as a result value, giving version -1 below,
                            // which is under any positive minimum.
                            packageInfo = ResultKt.createFailure(e);
                        }
                        long spoonVersionCode;
                        if (!(packageInfo instanceof Result.Failure)) {
                            spoonVersionCode = ((PackageInfo) packageInfo).getLongVersionCode();
                        } else {
                            spoonVersionCode = -1L;
                        }
                        SpoonWrapper.logger.d("shouldSkipDueToSpoonVersion: spoonVersion=" + spoonVersionCode + ", minVersion=" + minVersion);
                        // Skips only when the installed version reaches the minimum. For example,
                        // with minimum 100, version 99 gives false and 100 gives true.
                        if (spoonVersionCode < minVersion) {
                            skip = false;
                        }
                    }
                    return skip;
                }
            case 9:
                // Anything but capability value 2 counts as a restricted account.
                return CapabilityReader.readInt(
                        (SpoonWrapper) this.receiver,
                        "has_minor_restrictions_on_pixel_intelligence_feature_capability")
                        != 2;
            case 10:
                {
                    SpoonWrapper spoonWrapper = (SpoonWrapper) this.receiver;
                    // True only in the deferred flow with a non-zero opt-in setting; a missing
                    // setting reads as 0.
                    return spoonWrapper.isDeferredFlow()
                            && Settings.Secure.getInt(spoonWrapper.getContentResolver(), "spoonOptedIn", 0) != 0;
                }
            // Every caseId not listed above, including 11 and out-of-range values, lands here.
            default:
                {
                    SpoonWrapper spoonWrapper = (SpoonWrapper) this.receiver;
                    if (spoonWrapper.aceFeatureFlag.length() == 0) {
                        String val = PartnerConfigReader.getStringFeature(spoonWrapper, "enable_ace_screen");
                        val.getClass();
                        spoonWrapper.aceFeatureFlag = val;
                    }
                    Logger logWrapper = SpoonWrapper.logger;
                    logWrapper.d("isAceFeatureFlagEnabled: ".concat(String.valueOf(spoonWrapper.aceFeatureFlag)));

                    boolean resultBoolean = true;
                    // When the ace flag is not exactly "true", the page is not skipped.
                    if (!Intrinsics.areEqual("true", spoonWrapper.aceFeatureFlag)) {
                        logWrapper.i("Don't skip spoon page due to ace, which flag is disabled (reason=" + spoonWrapper.aceFeatureFlag + ")");
                        resultBoolean = false;
                    } else {
                        Bundle extras = spoonWrapper.getIntent().getExtras();
                        AceEligibilityData momentData = extras != null
                                ? (AceEligibilityData) ByteChunks.getProto(extras, "ace_precalculated_data", AceEligibilityData.factory)
                                : null;
                        // Missing extras or missing precalculated data both skip the page.
                        if (momentData == null) {
                            logWrapper.i("Skip spoon page because , reason=momentData is null");
                        } else {
                            resultBoolean = !momentData.shouldShowMagicCueInSuw;
                            logWrapper.d("isAceEligibleOrPrecalculationFailed: isInAceEligibleCountry=" + resultBoolean);
                        }
                    }
                    result = resultBoolean;
                    break;
                }
        }
        return result;
    }

    public SpoonSkipCheck(Object receiver, int caseId) {
        super(0, receiver, Activity.class, "isFinishing", "isFinishing()Z", 0);
        this.caseId = caseId;
    }

    public SpoonSkipCheck(Object receiver, int caseId, char[] unused) {
        super(0, receiver, ComponentHolder.class, "getComponentName", "getComponentName()Landroid/content/ComponentName;", 0);
        this.caseId = caseId;
    }

    public SpoonSkipCheck(Object receiver, int caseId, short[] unused) {
        super(0, receiver, ComponentHolder.class, "isFinishing", "isFinishing()Z", 0);
        this.caseId = caseId;
    }

    public SpoonSkipCheck(Object receiver, int caseId, float[] unused) {
        super(0, receiver, SpoonWrapper.class, "isSpoonFeatureDisabled", "isSpoonFeatureDisabled()Z", 0);
        this.caseId = caseId;
    }

    public SpoonSkipCheck(Object receiver, int caseId, byte[][] unused) {
        super(0, receiver, SpoonWrapper.class, "hasSeenInInitialFlow", "hasSeenInInitialFlow()Z", 0);
        this.caseId = caseId;
    }

    public SpoonSkipCheck(Object receiver, int caseId, char[][] unused) {
        super(0, receiver, SpoonWrapper.class, "shouldSkipDueToSpoonVersion", "shouldSkipDueToSpoonVersion()Z", 0);
        this.caseId = caseId;
    }

    public SpoonSkipCheck(Object receiver, int caseId, short[][] unused) {
        super(0, receiver, SpoonWrapper.class, "isMinorAccount", "isMinorAccount()Z", 0);
        this.caseId = caseId;
    }

    public SpoonSkipCheck(Object receiver, int caseId, int[][] unused) {
        super(0, receiver, SpoonWrapper.class, "isDeferredFlowAndSpoonFeatureAlreadySet", "isDeferredFlowAndSpoonFeatureAlreadySet()Z", 0);
        this.caseId = caseId;
    }

    public SpoonSkipCheck(Object receiver, int caseId, boolean[][] unused) {
        super(0, receiver, SpoonWrapper.class, "isAceEligibleOrPrecalculationFailed", "isAceEligibleOrPrecalculationFailed()Z", 0);
        this.caseId = caseId;
    }
}
