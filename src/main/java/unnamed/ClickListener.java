/*
 * Routes a click to one of twenty actions, chosen by a case number fixed at construction, on a
 * single target object that each branch casts to the type it needs. Most branches forward to one
 * method on an activity, dialog, toolbar or layout. Case 1 sends stored messages, and case 3
 * cancels a dialog when the theme allows it. Case 11 starts an asynchronous token fetch and
 * AuditRecordFunction chain and finishes the step at once, and case 15 records that a screen was
 * seen and picks the next action.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.google.android.pixel.setupwizard.alwaysondisplay.AlwaysOnDisplayBaseActivity;
import com.google.android.pixel.setupwizard.deviceinfo.DeviceInfoActivity;
import com.google.android.pixel.setupwizard.parentalnotice.ParentalNoticeActivity;
import com.google.android.pixel.setupwizard.pixeltos.PixelTosActivity;
import com.google.android.pixel.setupwizard.user.AssistiveOptionsActivity;
import com.google.android.pixel.setupwizard.user.ClosingActivity;
import com.google.android.pixel.setupwizard.user.MomentActivity;
import com.google.android.setupdesign.GlifLayout;

import j$.util.function.Function$_CC;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;

public final class ClickListener implements View.OnClickListener {
    /**
     * Values 0 to 19 have their own branches, and any other value resets the target as a
     * ResettableView.
     */
    private final int caseId;
    /**
     * A target of the wrong type for the given caseId throws ClassCastException when the click
     * arrives, not at construction.
     */
    final Object target;

    public ClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override// android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        Message message = null;
        switch (caseId) {
            case 0:
                ((cs) this.target).f();
                break;
            case 1:
                bi dialogController = (bi) this.target;
                // Message.obtain copies the stored message, so the stored one stays usable for
                // later clicks; a view matching neither check sends no message of its own.
                if (view == dialogController.g && dialogController.i != null) {
                    message = Message.obtain(dialogController.i);
                } else if (view == dialogController.j && dialogController.l != null) {
                    message = Message.obtain(dialogController.l);
                } else {
                    Button neutralButton = dialogController.m;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This message is sent on every click in this branch, whichever view was pressed.
                dialogController.D.obtainMessage(1, dialogController.b).sendToTarget();
                break;
            case 2:
                ((Toolbar) this.target).j();
                break;
            case 3:
                cvv dialog = (cvv) this.target;
                if (dialog.c && dialog.isShowing()) {
                    // Reads the theme's close-on-touch-outside flag once and caches it.
                    if (!dialog.e) {
                        int[] windowCloseOnTouchOutside = {android.R.attr.windowCloseOnTouchOutside};
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(windowCloseOnTouchOutside);
                        // getBoolean falls back to true, so the dialog cancels unless the theme
                        // sets the attribute to false; the TypedArray is recycled right after this
                        // single read.
                        dialog.d = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        dialog.e = true;
                    }
                    if (dialog.d) {
                        dialog.cancel();
                        break;
                    }
                }
                break;
            case 4:
                ((AlwaysOnDisplayBaseActivity) this.target).onContinueClicked();
                break;
            case 5:
                ((AlwaysOnDisplayBaseActivity) this.target).onSkipClicked();
                break;
            case 6:
                ((DeviceInfoActivity) this.target).finish();
                return;
            case 7:
                LocalePickerHelper.launchLocalePicker((Activity) this.target);
                return;
            case 8:
                // The result is unused; the call only throws NullPointerException for a null view
                // before the activity is reached.
                view.getClass();
                ((ParentalNoticeActivity) this.target).onSetupButtonClicked();
                return;
            case 9:
                view.getClass();
                ((ParentalNoticeActivity) this.target).onNextButtonClicked();
                return;
            case 10:
                // Cases 9 and 10 run the same action.
                view.getClass();
                ((ParentalNoticeActivity) this.target).onNextButtonClicked();
                return;
            case 11:
                Object target2 = this.target;
                Context context = (Context) target2;
                Account account = AccountFeatureHelper.getAccount(context);
                gra logWrapper = AccountIdResolver.logger;
                AccountIdResolver feature = (AccountIdResolver) ContextSingletons.get(context, AccountIdResolver.class, new SingletonFactory(0));
                CompletableFuture completedFuture;
                // With no account the chain still runs, starting from a future already completed
                // with null.
                if (account == null) {
                    completedFuture = CompletableFuture.completedFuture(null);
                } else {
                    TokenSupplier tokenSupplier = new TokenSupplier(feature, account, 2);
                    gra executorLogger = BackgroundExecutors.logger;
                    // The token is fetched on the common pool, and the identity step moves the
                    // result onto BackgroundExecutors.executor() before the later stages run.
                    completedFuture = CompletableFuture.supplyAsync(tokenSupplier, ForkJoinPool.commonPool()).thenApplyAsync(Function$_CC.identity(), BackgroundExecutors.executor());
                }
                completedFuture.thenCompose(new AuditRecordFunction((PixelTosActivity) target2, feature)).whenComplete(new CallbackConsumer(0));
                // The step finishes at once with result -1; it does not wait for the token or the
                // AuditRecordFunction chain, whose outcome reaches only CallbackConsumer.
                SetupWizardHelper.finishWithNextAction(-1, (Activity) target2);
                return;
            case 12:
                Object assistiveTarget = this.target;
                // The locale tag is stored before the picker opens, so it holds the default locale
                // as it was at the moment of the click.
                AccessibilityLauncher.getInstance(((AssistiveOptionsActivity) assistiveTarget).getApplicationContext()).label = Locale.getDefault().toLanguageTag();
                LocalePickerHelper.launchLocalePicker((Activity) assistiveTarget);
                return;
            case 13:
                // Cases 13 and 14 differ only in the ClosingResult passed to completeSetup.
                ClosingResult closingResult = ClosingResult.OK;
                ClosingActivity closingActivity = (ClosingActivity) this.target;
                closingActivity.completeSetup(closingResult);
                closingActivity.setButtonsEnabled(false);
                return;
            case 14:
                ClosingResult closingResult2 = ClosingResult.SKIP;
                ClosingActivity closingActivity2 = (ClosingActivity) this.target;
                closingActivity2.completeSetup(closingResult2);
                closingActivity2.setButtonsEnabled(false);
                return;
            case 15:
                Object target3 = this.target;
                MomentActivity momentActivity = (MomentActivity) target3;
                if (!momentActivity.momentSeen) {
                    // apply writes asynchronously, and the flag is written only when momentSeen is
                    // false, so a later visit makes no write.
                    SharedPrefs.getPrefs((Context) target3).edit().putBoolean("hasSeenMoment", true).apply();
                }
                // Result 105 is chosen when shouldShowMoment is true at click time, otherwise -1,
                // the same result case 11 passes.
                if (momentActivity.shouldShowMoment()) {
                    SetupWizardHelper.finishWithNextAction(105, (Activity) target3);
                    return;
                } else {
                    SetupWizardHelper.finishWithNextAction(-1, (Activity) target3);
                    return;
                }
            case 16:
                ((GlifLayout) this.target).E();
                return;
            case 17:
                // Static read kept so that GlifLayout is initialized.
                int glifLayoutValue = GlifLayout.i;
                ((Activity) this.target).onBackPressed();
                return;
            case 18:
                RequestHolder requestHolder = (RequestHolder) this.target;
                PendingRequest pendingRequest = requestHolder.pendingRequest;
                // A pending request, if present, goes to fwf.n with a TaskContinuation; refresh
                // runs whether or not one was present.
                if (pendingRequest != null) {
                    fwf.n(acf.a(pendingRequest), null, 0, new TaskContinuation(pendingRequest, null, 8), 3);
                }
                requestHolder.refresh();
                return;
            case 19:
                ((ce) this.target).dismiss();
                return;
            default:
                // Reached for any caseId outside 0 to 19; clicks are turned off before reset runs.
                ResettableView resettableView = (ResettableView) this.target;
                resettableView.setClickable(false);
                resettableView.reset();
                return;
        }
    }

    /**
     * The marker array is ignored, so this builds the same listener as the two-argument
     * constructor.
     */
    public ClickListener(Object target, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.target = target;
    }
}
