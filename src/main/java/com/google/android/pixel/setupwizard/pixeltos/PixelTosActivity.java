/*
 * Shows a Pixel terms screen inside the setup wizard, or skips it. onCreate first asks
 * getSuppressReason. On any suppression it advances with RESULT_FIRST_USER, logs a metrics event
 * with the reason code and finishes. Otherwise it fills the message and detail text, turning URL
 * spans into LinkSpans so taps reach onLinkClick, which opens the web dialog activity. The Next
 * button starts an asynchronous audit record, which records the resource IDs of the shown text,
 * and advances with RESULT_OK.
 */
package com.google.android.pixel.setupwizard.pixeltos;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.audit.LogAuditRecordsRequest;
import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.account.AccountHelper;
import com.google.android.pixel.setupwizard.logging.MetricsLogger;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.CountryHelper;
import com.google.android.pixel.setupwizard.util.FeatureFlag;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.span.LinkSpan;
import com.google.android.setupdesign.span.SpanHelper;
import com.google.android.setupdesign.transition.TransitionHelper;
import com.google.android.setupdesign.util.ContentStyler;
import com.google.android.setupdesign.util.ThemeHelper;
import com.google.android.setupdesign.view.RichTextView;
import com.google.common.logging.nano.SetupWizardLogProto$PixelTosEvent;
import com.google.internal.api.auditrecording.external.nano.AndroidSetupWizardPixelTosTextDetails;
import com.google.internal.api.auditrecording.external.nano.AndroidTextDetails;
import com.google.internal.api.auditrecording.external.nano.AuditRecord;
import com.google.protobuf.nano.MessageNano;

/** Pixel specific Terms of Service, may be required to be displayed in some countries. */
public class PixelTosActivity extends Activity implements LinkSpan.OnLinkClickListener {

  private static final Logger LOG = new Logger(PixelTosActivity.class);

  /**
   * Defaults to false, so the screen is skipped unless the system property turns it on.
   */
  static final FeatureFlag SHOW_PIXEL_TOS = FeatureFlag
      .withSystemProp("show_pixel_tos", /* defaultValue= */ false);
  static final FeatureFlag LOG_PIXEL_TOS_AUDIT_RECORDS = FeatureFlag
      .withSystemProp("log_pixel_tos_audit_records", /* defaultValue= */ true);
  /**
   * Link taps are sent to this activity in the setup wizard package rather than to a general
   * browser.
   */
  static final ComponentName COMPONENT_NAME_WEB_DIALOG = new ComponentName(
      "com.google.android.setupwizard", "com.google.android.setupwizard.util.WebDialogActivity");

  private RichTextView mMessageView;
  private RichTextView mDetailView;
  /**
   * Resource IDs saved by setText and read later by logAuditRecord to record which strings the
   * user saw.
   */
  private int mText;
  private int mDetailText;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    TransitionHelper.applyForwardTransition(this);
    TransitionHelper.applyBackwardTransition(this);
    super.onCreate(savedInstanceState);

    ActivityHelper.setThemeFromConfig(this);

    setContentView(R.layout.pixel_tos_activity);

    // Each suppress case calls nextAction, logs the reason, finishes and returns, so none of the
    // view setup below runs.
    final int suppressReason = getSuppressReason(this);
    switch (suppressReason) {
      case SUPPRESS_FLAG:
        LOG.i("Skipping Pixel TOS for flag off");
        ActivityHelper.nextAction(RESULT_FIRST_USER, this);
        logPixelTosEvent(suppressReason);
        finish();
        return;
      case SUPPRESS_DEFERRED:
        LOG.wtf("Pixel TOS screen should not be shown in deferred");
        ActivityHelper.nextAction(RESULT_FIRST_USER, this);
        logPixelTosEvent(suppressReason);
        finish();
        return;
      case SUPPRESS_COUNTRY:
        LOG.i("Skipping Pixel TOS for non-US");
        ActivityHelper.nextAction(RESULT_FIRST_USER, this);
        logPixelTosEvent(suppressReason);
        finish();
        return;
      // Reason 0 falls through, and the screen is shown.
      default:
    }

    // With extended partner config, the Google logo is set and top and bottom padding is removed
    // from the content frame and its parent.
    if (ThemeHelper.shouldApplyExtendedPartnerConfig(this)) {
      GlifLayout layout = findViewById(R.id.setup_wizard_layout);
      layout.setIcon(getDrawable(R.drawable.ic_googlelogo));
      LinearLayout contentLayout = findViewById(R.id.content_frame);
      contentLayout.setPadding(
          contentLayout.getPaddingLeft(),
          /* top= */ 0,
          contentLayout.getPaddingRight(),
          /* bottom= */ 0);
      FrameLayout parentLayout = (FrameLayout) contentLayout.getParent();
      parentLayout.setPadding(
          parentLayout.getPaddingLeft(),
          /* top= */ 0,
          parentLayout.getPaddingRight(),
          /* bottom= */ 0);
      View messageView = findViewById(R.id.message_text);
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // New params start with zero margins, so all four margins end up 0. Both dimensions become
      // wrap_content, replacing whatever the layout XML gave the message view.
      layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, 0);
      messageView.setLayoutParams(layoutParams);
    }

    mMessageView = findViewById(R.id.message_text);
    mDetailView = findViewById(R.id.detail_text);
    ContentStyler.applyBodyPartnerCustomizationStyle(mMessageView);
    ContentStyler.applyBodyPartnerCustomizationStyle(mDetailView);
    // Runs after both views are looked up, because setText reads them and saves the resource IDs
    // used by the audit record.
    setText(R.string.pixel_tos_message, R.string.pixel_tos_details);

    mMessageView.setOnLinkClickListener(this);
    mDetailView.setOnLinkClickListener(this);

    GlifLayout layout = findViewById(R.id.setup_wizard_layout);
    layout.getMixin(FooterBarMixin.class)
        .setPrimaryButton(
            new FooterButton.Builder(this)
                .setText(R.string.pixel_tos_next_button)
                .setListener(this::onNextButtonClicked)
                .setButtonType(FooterButton.ButtonType.NEXT)
                .setTheme(R.style.SudGlifButton_Primary)
                .build());
  }

  @Override
  protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
    if (ThemeHelper.isSetupWizardDayNightEnabled(this)
        && ThemeHelper.shouldApplyExtendedPartnerConfig(this)) {
      theme.applyStyle(R.style.BCStylePartnerResource, true);
    } else {
      theme.applyStyle(R.style.SetupWizardPartnerResource, true);
    }
    super.onApplyThemeResource(theme, resid, first);
  }

  private void setText(int text, int detailText) {
    // Only the message view is null-checked; the detail view is looked up alongside it and is used
    // without a check.
    if (mMessageView != null) {
      mText = text;
      mMessageView.setText(getLinkedText(text));
      mDetailText = detailText;
      mDetailView.setText(getLinkedText(detailText));
    } else {
      LOG.w("Message view is null");
    }
  }

  private CharSequence getLinkedText(int resId) {
    CharSequence text = getText(resId);
    // Only Spanned text, such as string resources with markup, can carry URL spans; plain text is
    // returned unchanged. Each URLSpan is swapped for a LinkSpan whose id is the URL, so clicks go
    // to onLinkClick instead of the default URL handling.
    if (text instanceof Spanned) {
      SpannableString spannable = new SpannableString(text);
      URLSpan[] spans = spannable.getSpans(0, text.length(), URLSpan.class);
      for (URLSpan urlSpan : spans) {
        String url = urlSpan.getURL();
        LinkSpan linkSpan = new LinkSpan(url);
        SpanHelper.replaceSpan(spannable, urlSpan, linkSpan);
      }
      text = spannable;
    }
    return text;
  }

  private void logAuditRecord() {
    // When the audit flag is off, nothing is logged and navigation is unaffected.
    if (!LOG_PIXEL_TOS_AUDIT_RECORDS.get(this)) {
      return;
    }

    Account account = AccountHelper.getAccount(this);
    final AuditHelper auditHelper = AuditHelper.get(this);
    auditHelper
        .getAccountId(account)
        .thenCompose(
            accountId -> {
              AuditRecord auditRecord =
                  auditHelper.createAuditRecord(
                      accountId, WizardManagerHelper.isDeferredSetupWizard(getIntent()));
              AndroidSetupWizardPixelTosTextDetails details =
                  new AndroidSetupWizardPixelTosTextDetails();
              AndroidTextDetails textDetails = new AndroidTextDetails();
              // Records the two strings in display order: the message first, then the details.
              textDetails.resourceIds = new int[]{mText, mDetailText};
              details.tosText = textDetails;
              auditRecord.uiContext.textDetails.androidSetupWizardPixelTosTextDetails = details;

              LogAuditRecordsRequest.Builder builder = new LogAuditRecordsRequest.Builder();
              builder.setWriteMode(2);
              builder.setComponentId(63);
              builder.addAuditRecord(MessageNano.toByteArray(auditRecord));

              return auditHelper.logAuditRecords(builder);
            })
        .whenComplete(
            (status, error) -> {
              if (error == null) {
                LOG.i("Finished writing audit record. Status=" + status);
              } else {
                LOG.w("Failed to write audit record", error);
              }
            });
  }

  private static final int SUPPRESS_FLAG = 1;
  private static final int SUPPRESS_DEFERRED = 2;
  private static final int SUPPRESS_COUNTRY = 3;

  /**
   * Checks run in a fixed order and the first match wins: flag, then deferred or pre-deferred
   * intent, then country. For example, with the flag on, a normal intent and a user country other
   * than "us", the result is 3. A result of 0 means the screen is shown.
   */
  private int getSuppressReason(Context context) {
    if (!SHOW_PIXEL_TOS.get(context)) {
      return SUPPRESS_FLAG;
    }

    Intent intent = ((Activity) context).getIntent();
    if (WizardManagerHelper.isDeferredSetupWizard(intent)
        || WizardManagerHelper.isPreDeferredSetupWizard(intent)) {
      return SUPPRESS_DEFERRED;
    }

    if (!CountryHelper.get(context).isUserInCountry("us", false, false)) {
      return SUPPRESS_COUNTRY;
    }

    return 0;
  }

  private void onNextButtonClicked(View view) {
    // logAuditRecord returns once its chain has started, so nextAction runs without waiting for
    // the audit record.
    logAuditRecord();
    ActivityHelper.nextAction(RESULT_OK, this);
  }

  @Override
  public boolean onLinkClick(LinkSpan span) {
    String url = span.getId();
    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    sendIntent.setComponent(COMPONENT_NAME_WEB_DIALOG);
    // SINGLE_TOP reuses the web dialog when it is already on top, instead of stacking another copy
    // on repeated taps.
    sendIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(sendIntent);
    return true;
  }

  private void logPixelTosEvent(int skipReason) {
    SetupWizardLogProto$PixelTosEvent event = new SetupWizardLogProto$PixelTosEvent();
    // The skip reason is the SUPPRESS_* value from getSuppressReason, so it is 1, 2 or 3.
    event.skipReason = skipReason;
    MetricsLogger.logPixelTosEvent(getApplicationContext(), event);
  }
}
