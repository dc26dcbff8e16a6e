/*
 * Decides whether the parental notice screen is launched or skipped during setup. onCreate checks,
 * in order, the PARENTAL_NOTICE_ACTIVITY flag, whether a locale is set and the default country is
 * in a resource list, and the launching action combined with the PARENTAL_SETUP flag. Each failed
 * check calls skipWithReason with its own code, which reports SKIP, records and logs an event, and
 * finishes. Otherwise launchParentalNotice starts the notice for a result, and onActivityResult
 * maps the returned code to OK or SKIP. A static pendingRestart flag, set when the user comes back
 * from the next action, makes onResume launch the notice again.
 */
package com.google.android.pixel.setupwizard.parentalnotice;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.transition.TransitionHelper;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseResultActivity;
import unnamed.CountryCodes;
import unnamed.LocalePickerHelper;
import unnamed.ParentalNoticeEvent;
import unnamed.ParentalNoticeEventLogger;
import unnamed.ParentalNoticeResult;
import unnamed.PartnerConfigReader;
import unnamed.SetupFlags;
import unnamed.emk;
import unnamed.emq;

public class ParentalNoticeWrapper extends BaseResultActivity implements ActivityHelper.OnBackFromNextActionListener {
    /**
     * Static, so it is shared by every instance in the process; onBackFromNextAction sets it and
     * onResume clears it after relaunching.
     */
    private static boolean pendingRestart;
    private static final Logger logger = new Logger((Class<?>) ParentalNoticeWrapper.class);
    /**
     * True once startActivityForResult returned without throwing; onActivityResult reads it on the
     * parental setup path.
     */
    private boolean startedActivity;

    private final void launchParentalNotice() {
        // The implicit intent is limited to this package and the DEFAULT category, so it resolves
        // only to an activity in this app that declares that action.
        Intent copyExtras = new Intent().setAction("com.google.android.pixel.setupwizard.PARENTAL_NOTICE").setPackage(getPackageName()).addCategory("android.intent.category.DEFAULT");
        WizardManagerHelper.copyWizardManagerExtras(getIntent(), copyExtras);
        // A launch failure turns into skip reason 4.
        this.startedActivity = tryStartActivity(copyExtras);
        if (!this.startedActivity) {
            logger.w("ParentalNoticeWrapper: Skip parental notice, reason=start parental notice failed");
            skipWithReason(4);
        }
    }

    /**
     * Both must hold: the setup wrapper action and the PARENTAL_SETUP flag on.
     */
    private final boolean isParentalSetupWrapper() {
        return TextUtils.equals(getIntent().getAction(), "com.google.android.pixel.setupwizard.PARENTAL_SETUP_WRAPPER") && (Boolean) SetupFlags.PARENTAL_SETUP.get();
    }

    private final boolean tryStartActivity(Intent intent) {
        try {
            // Request code 1 is fixed; onActivityResult does not check it.
            startActivityForResult(intent, 1);
            return true;
        } catch (ActivityNotFoundException unused) {
            logger.w("ParentalNoticeWrapper: No handler for ".concat(intent.toString()));
            return false;
        }
    }

    /**
     * Worked case: skipWithReason(2) stores reason 1 in the event, and skipWithReason(7) stores 6.
     */
    private final void skipWithReason(int i) {
        reportResult(ParentalNoticeResult.SKIP);
        emk builder = ParentalNoticeEvent.DEFAULT_INSTANCE.k();
        builder.m();
        ParentalNoticeEvent event = (ParentalNoticeEvent) builder.b;
        // Stored reason values are offset by one from the numbers passed in here.
        event.reason = i - 1;
        // Sets the presence bit for the reason field so it counts as set in the built message.
        event.hasBits |= 1;
        emq message = builder.j();
        ParentalNoticeEvent build = (ParentalNoticeEvent) message;
        LocalPrefs.recordEvent(getApplicationContext(), build);
        new ParentalNoticeEventLogger(this, analytics).logParentalNotice(build);
        finish();
    }

    @Override
    protected final void onActivityResult(int i, int i2, Intent intent) {
        logger.i("ParentalNoticeWrapper: onActivityResult requestCode=" + i + " resultCode=" + i2);
        super.onActivityResult(i, i2, intent);
        // Result 0 is RESULT_CANCELED: the wrapper finishes without reporting any result.
        if (i2 == 0) {
            finish();
        } else if (isParentalSetupWrapper()) {
            // On this path a result is reported only when startedActivity is false; the wrapper
            // finishes either way.
            if (!this.startedActivity) {
                reportResult(i2 == -1 ? ParentalNoticeResult.OK : ParentalNoticeResult.SKIP);
            }
            finish();
        } else {
            // The legacy path reports OK only for -1; any other non-zero code, such as 1, reports
            // SKIP, and finish is not called here.
            reportResult(i2 == -1 ? ParentalNoticeResult.OK : ParentalNoticeResult.SKIP);
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        TransitionHelper.applyForwardTransition(this, 6);
        super.onCreate(bundle);
        if ((Boolean) SetupFlags.PARENTAL_NOTICE_ACTIVITY.get()) {
            if (LocalePickerHelper.getInstance(this).isLocaleSet()) {
                // Each configured entry and the default locale's country both go through
                // CountryCodes normalization before contains compares them.
                String[] stringArray = getResources().getStringArray(2130903061);
                ArrayList<Object> supportedCountries = new ArrayList<>(stringArray.length);
                for (int i = 0; i < stringArray.length; i++) {
                    supportedCountries.add(CountryCodes.normalizeEntry(stringArray[i]));
                }
                if (supportedCountries.contains(CountryCodes.normalizeCountryCode(Locale.getDefault().getCountry()))) {
                    // Launches the legacy notice only for the legacy action with PARENTAL_SETUP
                    // off.
                    if (TextUtils.equals(getIntent().getAction(), "com.google.android.pixel.setupwizard.PARENTAL_NOTICE_WRAPPER") && Intrinsics.areEqual(SetupFlags.PARENTAL_SETUP.get(), false)) {
                        logger.i("ParentalNoticeWrapper: Start legacy parental notice.");
                        launchParentalNotice();
                    } else if (isParentalSetupWrapper()) {
                        // A true partner feature value skips with reason 6 even though the setup
                        // action and flag match.
                        if (PartnerConfigReader.getBooleanFeature(this, "is_unicorn_child_account")) {
                            logger.i("ParentalNoticeWrapper: Skip reason=parental setup is enabled and Unicorn account is signed-in.");
                            skipWithReason(6);
                            return;
                        }
                        logger.i("ParentalNoticeWrapper: Start parental setup.");
                        launchParentalNotice();
                    } else if (Intrinsics.areEqual(getIntent().getAction(), "com.google.android.pixel.setupwizard.PARENTAL_NOTICE_WRAPPER")) {
                        logger.i("ParentalNoticeWrapper: Skip reason=Legacy action and parental setup is enabled.");
                        skipWithReason(5);
                    } else {
                        logger.i("ParentalNoticeWrapper: Skip reason=Parental Setup action and parental setup is disabled.");
                        skipWithReason(7);
                    }
                } else {
                    logger.i("ParentalNoticeWrapper: Skip reason=User is not in France.");
                    skipWithReason(3);
                }
            } else {
                // A locale that is not yet set is skipped with the same reason 3 as a country
                // outside the list.
                logger.i("ParentalNoticeWrapper: Skip reason=User is not in France.");
                skipWithReason(3);
            }
        } else {
            logger.i("ParentalNoticeWrapper: Skip reason=ENABLE_PARENTAL_NOTICE_ACTIVITY is disabled");
            skipWithReason(2);
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // When returning from the next action, the helper fragment's launched-next state is reset
        // before relaunching, and no forward transition is applied on that resume.
        if (pendingRestart) {
            ActivityHelper.NextActivityHelperFragment results = ActivityHelper.getNextActivityHelperFragment(this);
            if (results != null) results.resetLaunchedNext();
            launchParentalNotice();
            pendingRestart = false;
            return;
        }
        TransitionHelper.applyForwardTransition(this, 6);
    }

    @Override
    public final void onBackFromNextAction() {
        pendingRestart = true;
    }
}
