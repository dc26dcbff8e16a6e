/*
 * Shows the last setup screen with a device-name message. Where the Pixel Email offer is enabled
 * and the stored opt-in state is OPTED_IN or OPTED_OUT, it puts a linked offer summary above that
 * message and adds opt-in and decline buttons. onCreate may skip the screen entirely; otherwise it
 * starts an async read of the opt-in state, whose callbacks rewrite the layout and fill a metrics
 * event. A button press saves the chosen state, logs the event and moves setup on. If the save
 * fails without Wi-Fi, it shows a non-cancelable dialog offering Wi-Fi settings or skipping. A
 * preference flag written during initial setup makes a later deferred run skip the screen.
 */
package com.google.android.pixel.setupwizard.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.logging.MetricsLogger;
import com.google.android.pixel.setupwizard.network.NetworkHelper;
import com.google.android.pixel.setupwizard.pixelemail.PixelEmailHelper;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.pixel.setupwizard.util.PhenotypeHelper;
import com.google.android.pixel.setupwizard.util.Preconditions;
import com.google.android.pixel.setupwizard.util.SharedPrefs;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.span.LinkSpan;
import com.google.android.setupdesign.span.SpanHelper;
import com.google.android.setupdesign.transition.TransitionHelper;
import com.google.android.setupdesign.util.ThemeHelper;
import com.google.android.setupdesign.view.RichTextView;
import com.google.common.logging.nano.SetupWizardLogProto$PixelEmailOptInEvent;

import java.util.concurrent.CompletableFuture;

import unnamed.CapabilityReader;

/**
 * Activity that shows information pertaining to the end of setup flow, and, for eligible devices,
 * the Pixel Email offer.
 */
public class ClosingActivity extends Activity implements LinkSpan.OnLinkClickListener {
  private static final Logger LOG = new Logger(ClosingActivity.class);

  /**
   * Recreated on each offer load; setOptInState fills its original state and visibility, and
   * saveResults adds the saved state and logs it. It stays null if onCreate exits early.
   */
  SetupWizardLogProto$PixelEmailOptInEvent mPixelEmailOptInEvent;
  /**
   * Kept only so onDestroy can cancel the pending offer load.
   */
  private CompletableFuture<Void> mOfferFuture;
  private RichTextView mTextView;
  private FooterBarMixin mFooterBarMixin;
  /**
   * The expanded closing message, kept so the offer text can be prepended to it without rebuilding
   * it.
   */
  private CharSequence mMessage;
  /**
   * Becomes true only when the offer UI was shown; saveResults writes an opt-in state only then.
   */
  private Boolean mIsOptInOffer = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window transitions are set first, ahead of super.onCreate and setContentView.
    TransitionHelper.applyForwardTransition(this);
    TransitionHelper.applyBackwardTransition(this);
    super.onCreate(savedInstanceState);

    // The flag is written by saveOfferResultAndNext only during initial setup, so a screen already
    // passed there is skipped with RESULT_FIRST_USER when setup runs again in deferred mode.
    if (SharedPrefs.get(this).getBoolean("email_opt_in_was_launched", false)
        && WizardManagerHelper.isDeferredSetupWizard(getIntent())) {
      LOG.i("Closing activity has been launched in initial setup flow");
      ActivityHelper.nextAction(RESULT_FIRST_USER, this);
      finish();
      return;
    }

    if (!shouldShowClosingActivity(this)) {
      LOG.i("Unicorn account does not show closing page");
      ActivityHelper.nextAction(RESULT_FIRST_USER, this);
      finish();
      return;
    }

    ActivityHelper.setThemeFromConfig(this);
    setContentView(R.layout.closing_activity);
    // expandTemplate fills the ^1 placeholder in closing_message with the device name.
    mMessage =
        TextUtils.expandTemplate(
            getText(R.string.closing_message), getText(R.string.device_name));

    GlifLayout layout = (GlifLayout) findViewById(R.id.setup_wizard_layout);
    layout.setDescriptionText(mMessage);

    mTextView = (RichTextView) layout.getDescriptionTextView();
    mTextView.setFocusable(false);
    // When this partner feature is true, the secondary (decline) button is drawn with primary
    // styling.
    boolean applyPrimaryStyle =
        PhenotypeHelper.getBooleanTypePartnerFeature(this, "device_in_eea_country");
    LOG.v("Secondary button apply primary style: " + applyPrimaryStyle);
    mFooterBarMixin = layout.getMixin(FooterBarMixin.class);
    // The secondary button is built without a listener; its click handler is attached below, and
    // it stays hidden until initOfferView decides to show the offer.
    mFooterBarMixin.setSecondaryButton(
        new FooterButton.Builder(this)
            .setText(R.string.email_opt_in_cancel_button_label)
            .setListener(null)
            .setButtonType(FooterButton.ButtonType.SKIP)
            .setTheme(R.style.SudGlifButton_Secondary)
            .build(),
        applyPrimaryStyle);
    mFooterBarMixin.setPrimaryButton(
        new FooterButton.Builder(this)
            .setText(R.string.next_button_label)
            .setListener(this::onNextButtonClicked)
            .setButtonType(FooterButton.ButtonType.NEXT)
            .setTheme(R.style.SudGlifButton_Primary)
            .build());
    mFooterBarMixin.getSecondaryButton().setOnClickListener(this::onSkipButtonClicked);
    mFooterBarMixin.getSecondaryButton().setVisibility(View.GONE);

    // This whenComplete stage only logs the outcome; view changes happen inside initOfferView.
    mOfferFuture =
        initOfferView(this)
            .whenComplete(
                (v, e) -> {
                  if (e == null) {
                    LOG.i("Offer view loading complete.");
                  } else {
                    LOG.i("Failed to load optin prefs", e);
                  }
                });
  }

  private CompletableFuture<Void> initOfferView(Context context) {
    // A fresh event per load, so values from an earlier load do not carry over.
    mPixelEmailOptInEvent = new SetupWizardLogProto$PixelEmailOptInEvent();
    // With the offer turned off, visibility 2 is logged at once and an already completed future is
    // returned, leaving the default layout and buttons.
    if (!PixelEmailHelper.SHOW_PIXEL_EMAIL_OFFER.get(context)) {
      mPixelEmailOptInEvent.optInVisibility = 2;
      MetricsLogger.logPixelEmailOptInEvent(context, mPixelEmailOptInEvent);
      return CompletableFuture.completedFuture(null);
    }

    // setOptInState runs on both success and failure to record the original state. thenApply runs
    // only on success, so a failed read keeps the default screen and surfaces as the exception
    // logged in onCreate.
    return PixelEmailHelper.get(context)
        .getOptInState(/*isUserVisible=*/ false)
        .whenComplete(this::setOptInState)
        .thenApply(
            optInState -> {
              // OPTED_IN and OPTED_OUT take the same branch. For example, OPTED_OUT gives logging
              // state 2 and visibility 1, plus the offer text, the opt-in button label and a
              // visible decline button. UNCONFIRMED, unspecified, null or unknown states keep the
              // default screen.
              boolean showOffer = "OPTED_IN".equals(optInState);
              boolean showConfirmation = "OPTED_OUT".equals(optInState);
              LOG.d("optInState=" + optInState);
              if (showOffer || showConfirmation) {
                mTextView.setText(TextUtils.concat(
                    getLinkedText(R.string.pixel_email_opt_in_summary), "\n\n", mMessage));
                mTextView.setOnLinkClickListener(this);
                if (mFooterBarMixin.getPrimaryButton() != null) {
                  mFooterBarMixin.getPrimaryButton()
                      .setText(/* context= */ this, R.string.email_opt_in_button_label);
                }
                if (mFooterBarMixin.getSecondaryButton() != null) {
                  mFooterBarMixin.getSecondaryButton().setVisibility(View.VISIBLE);
                }
                mIsOptInOffer = true;
              } else {
                mIsOptInOffer = false;
              }
              return null;
            });
  }

  /**
   * Returns the given text with its URL spans replaced by link spans.
   */
  CharSequence getLinkedText(int textRes) {
    CharSequence text = getText(textRes);
    // Non-Spanned text holds no URL spans and is returned unchanged. Otherwise each URL span is
    // swapped for a LinkSpan whose id is the URL, plus a medium sans-serif typeface; clicks on
    // these spans reach onLinkClick, which is registered on mTextView.
    if (text instanceof Spanned) {
      SpannableString ss = new SpannableString(text);
      for (URLSpan span : ss.getSpans(0, text.length(), URLSpan.class)) {
        LinkSpan link = new LinkSpan(span.getURL());
        TypefaceSpan typefaceSpan = new TypefaceSpan("sans-serif-medium");
        SpanHelper.replaceSpan(ss, span, link, typefaceSpan);
      }
      return ss;
    }
    return text;
  }

  @Override
  protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
    // The partner resource style is layered onto the theme before the base class applies it; the
    // BC style is used only when day-night and extended partner config are both enabled.
    if (ThemeHelper.isSetupWizardDayNightEnabled(this)
        && ThemeHelper.shouldApplyExtendedPartnerConfig(this)) {
      theme.applyStyle(R.style.BCStylePartnerResource, true);
    } else {
      theme.applyStyle(R.style.SetupWizardPartnerResource, true);
    }
    super.onApplyThemeResource(theme, resid, first);
  }

  @Override
  protected void onResume() {
    // Buttons are disabled after each press, so returning here, for example from the Wi-Fi picker
    // opened by the dialog, makes them clickable again.
    super.onResume();
    // Re-enable the footer buttons when returning to this screen.
    setFooterButtonsEnabled(true);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mOfferFuture != null) {
      // For a CompletableFuture the interrupt flag has no effect; cancel completes this stage with
      // a CancellationException if it is still pending.
      mOfferFuture.cancel(/* mayInterruptIfRunning= */ false);
    }
  }

  /**
   * Returns true if the closing activity should be shown to this account.
   *
   * <p>The rules are as follow:
   *
   * <ul>
   *   <li>Check the capability first; if it is available (enabled or not enabled), show the
   *       closing activity only when it is enabled.
   *   <li>Otherwise, show it unless phenotype flag is_unicorn_child_account is set.
   * </ul>
   */
  private boolean shouldShowClosingActivity(Context context) {
    int capability =
        CapabilityReader.readInt(context, "should_show_pixel_email_page_capability");
    LOG.i("show closing activity capability: " + capability);
    // Example: capability 1 shows the page, 2 hides it, and any other value such as 0 falls back
    // to the phenotype flag.
    if (checkCapabilityAvailable(capability)) {
      return capability == 1;
    }
    boolean defaultValue =
        !PhenotypeHelper.getBooleanTypePartnerFeature(context, "is_unicorn_child_account");
    return defaultValue;
  }

  private void onNextButtonClicked(View unusedView) {
    // When an offer was shown, the save completes asynchronously, so the buttons are disabled
    // right after to block a second press. When nothing needs saving, the future is already
    // complete and nextAction runs before the disable.
    saveOfferResultAndNext(RESULT_OK);
    setFooterButtonsEnabled(false);
  }

  private void onSkipButtonClicked(View unusedView) {
    // When the offer was shown, skipping maps to OPTED_OUT in saveResults.
    saveOfferResultAndNext(RESULT_FIRST_USER);
    setFooterButtonsEnabled(false);
  }

  // Saves the offer result. If that operation fails and the device is not connected to Wi-Fi,
  // a dialog will be shown; otherwise setup moves on with the given result.
  private void saveOfferResultAndNext(int result) {
    saveResults(result)
        .whenComplete(
            (v, e) -> {
              // The callback uses the activity's fragment manager and preferences and is required
              // to run on the main thread.
              Preconditions.ensureOnMainThread();
              LOG.i("Email opt-in result saved=" + v + ", exception=" + e);
              // A failed save with Wi-Fi connected still moves on, like a success. Only a failure
              // without Wi-Fi stops here, and it passes the result to the dialog so its skip
              // button can continue with it.
              if (e != null
                  && !NetworkHelper.isNetworkTypeConnected(this, ConnectivityManager.TYPE_WIFI)) {
                ConnectionMissingDialog.show(getFragmentManager(), result);
              } else {
                if (WizardManagerHelper.isInitialSetupWizard(getIntent())) {
                  SharedPrefs.get(this)
                      .edit()
                      .putBoolean("email_opt_in_was_launched", true)
                      .apply();
                }
                ActivityHelper.nextAction(result, this);
              }
            });
  }

  // Saves the opt-in state for the given result if the offer was shown.
  private CompletableFuture<Void> saveResults(int result) {
    // When the offer feature is off or no offer was shown, nothing is saved or logged and an
    // already completed future is returned.
    if (PixelEmailHelper.SHOW_PIXEL_EMAIL_OFFER.get(this) && mIsOptInOffer) {
      // Next gives RESULT_OK and OPTED_IN; Skip, or any other result, gives OPTED_OUT.
      String optInState =
          (result == RESULT_OK) ? "OPTED_IN" : "OPTED_OUT";
      return PixelEmailHelper.get(this)
          .setOptInState(optInState)
          .whenComplete(
              (v, e) -> {
                // The event is logged on success and on failure, with saved state 5 for a failed
                // write. The returned stage keeps the same outcome, so a failure still reaches
                // saveOfferResultAndNext.
                if (e == null) {
                  mPixelEmailOptInEvent.savedState = toLoggingState(optInState);
                } else {
                  mPixelEmailOptInEvent.savedState = 5;
                }
                MetricsLogger.logPixelEmailOptInEvent(
                    getApplicationContext(), mPixelEmailOptInEvent);
              });
    }
    return CompletableFuture.completedFuture(null);
  }

  /**
   * Used as the whenComplete callback of the opt-in read. Visibility is 1 only for original states
   * 1 and 2, the same states for which initOfferView shows the offer; for example, UNCONFIRMED
   * maps to 4 and visibility 2. A failed read records original state 5.
   */
  private void setOptInState(String optInState, Throwable e) {
    if (e == null) {
      int originalState = toLoggingState(optInState);
      mPixelEmailOptInEvent.originalState = originalState;
      if (originalState == 1 || originalState == 2) {
        mPixelEmailOptInEvent.optInVisibility = 1;
      } else {
        mPixelEmailOptInEvent.optInVisibility = 2;
      }
    } else {
      mPixelEmailOptInEvent.originalState = 5;
      mPixelEmailOptInEvent.optInVisibility = 2;
    }
  }

  /**
   * A dialog shown when the offer result could not be saved and there's no wi-fi connection. It
   * offers to open wi-fi settings or to skip, and cannot be cancelled.
   */
  public static class ConnectionMissingDialog extends DialogFragment
      implements DialogInterface.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Back presses and outside touches cannot dismiss it, so the user must choose a button.
      setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setMessage(R.string.closing_offer_not_saved_dialog_message)
          .setTitle(R.string.closing_offer_not_saved_dialog_title)
          .setPositiveButton(R.string.closing_offer_not_saved_dialog_wifi_settings_btn, this)
          .setNegativeButton(R.string.skip_button_label, this)
          .create();
    }

    /**
     * The result is stored in the fragment arguments so it stays available to onClick even if the
     * fragment is recreated.
     */
    public static void show(FragmentManager fragmentManager, int result) {
      final Bundle args = new Bundle();
      args.putInt("result", result);
      final ConnectionMissingDialog dialog = new ConnectionMissingDialog();
      dialog.setArguments(args);
      dialog.showAllowingStateLoss(fragmentManager);
    }

    /**
     * Show the dialog allowing state loss.
     */
    public void showAllowingStateLoss(FragmentManager manager) {
      showAllowingStateLossInternal(manager, "dialog");
    }

    /**
     * Show the dialog allowing state loss. It will try to show the dialog if the fragment is not
     * found otherwise it won't show.
     */
    protected void showAllowingStateLossInternal(FragmentManager manager, String tag) {
      Preconditions.checkNotNull(tag, "Tag cannot be null");
      // An existing fragment under the same tag blocks a second copy. show commits a fragment
      // transaction, which throws IllegalStateException once the manager's state is saved; that
      // case is logged and the dialog is not shown.
      if (manager.findFragmentByTag(tag) == null) {
        try {
          show(manager, tag);
        } catch (IllegalStateException ex) {
          LOG.e("Cannot show dialog", ex);
        }
      } else {
        if (LOG.isV()) {
          LOG.v("For tag '" + tag + "' is not null, fragment = "
              + manager.findFragmentByTag(tag));
        }
      }
    }

    // We can get here only if the aforementioned dialog is shown, and its listener is bound to this
    // fragment.
    @Override
    public void onClick(DialogInterface dialog, int which) {
      switch (which) {
        default:
        // Any button but the positive one continues setup with the result passed to show.
        case DialogInterface.BUTTON_NEGATIVE:
          // RESULT_OK is used only if the argument is absent.
          ActivityHelper.nextAction(getArguments().getInt("result", RESULT_OK), getActivity());
          break;
        case DialogInterface.BUTTON_POSITIVE:
          // Opens the Wi-Fi picker with the wizard extras. The dialog closes and the activity
          // stays, so on return the user can press a footer button again and retry the save.
          final Intent intent = new Intent("android.net.wifi.PICK_WIFI_NETWORK");
          WizardManagerHelper.copyWizardManagerExtras(getActivity().getIntent(), intent);
          startActivity(intent);
          break;
      }
    }
  }

  /**
   * Only OPTED_OUT is matched ignoring case. For example, opted_out gives 2 but opted_in gives 0,
   * as do null and unknown states. The failure value 5 used elsewhere is never returned here.
   */
  private int toLoggingState(String state) {
    if ("OPTED_IN".equals(state)) {
      return 1;
    } else if ("OPTED_OUT".equalsIgnoreCase(state)) {
      return 2;
    } else if ("UNCONFIRMED".equals(state)) {
      return 4;
    } else if ("EMAIL_OPT_IN_STATE_UNSPECIFIED".equals(state)) {
      return 3;
    }
    return 0;
  }

  private void setFooterButtonsEnabled(boolean enabled) {
    if (mFooterBarMixin.getPrimaryButton() != null) {
      mFooterBarMixin.getPrimaryButton().setEnabled(enabled);
    }
    if (mFooterBarMixin.getSecondaryButton() != null) {
      mFooterBarMixin.getSecondaryButton().setEnabled(enabled);
    }
  }

  @Override
  public boolean onLinkClick(LinkSpan span) {
    // The span id is the URL copied in getLinkedText.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getId()));
    intent.putExtra("toastForFailureMsg", /* toastForFailureMsg= */ true);
    if (LOG.isV()) {
      LOG.v("onLinkClick url=" + Uri.parse(span.getId()));
    }
    // In deferred setup the viewer starts in a new task; otherwise SINGLE_TOP reuses a matching
    // activity already on top.
    if (WizardManagerHelper.isDeferredSetupWizard(getIntent())) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    } else {
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
    startActivity(intent);
    // Returning true marks the click as handled.
    return true;
  }

  // A capability of 1 (enabled) or 2 (not enabled) means its value is known.
  private boolean checkCapabilityAvailable(int capability) {
    return capability == 2
        || capability == 1;
  }
}
