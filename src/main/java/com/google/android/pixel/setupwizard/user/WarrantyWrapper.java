package com.google.android.pixel.setupwizard.user;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.provider.Settings;

import unnamed.BackFromNextActionListener;
import unnamed.BooleanFlag;
import unnamed.EventPayloads;
import unnamed.EventReporter;
import unnamed.ProtoBuilder;
import unnamed.SetupBaseActivity;
import unnamed.SetupEventProto;
import unnamed.SetupLogger;
import unnamed.SetupMetricsLogger;
import unnamed.SetupWizardUtils;
import unnamed.WarrantyData;
import unnamed.WarrantyProto;
import unnamed.WizardIntentValidator;
import unnamed.WizardResults;

/** Wrapper of the Warranty entry point activity. It decides if the warranty page should be skipped. */
public class WarrantyWrapper extends SetupBaseActivity implements BackFromNextActionListener {
  private static final SetupLogger LOG = new SetupLogger(WarrantyWrapper.class);

  WarrantyData warrantyData;

  static final BooleanFlag SHOW_WARRANTY_FLAG = BooleanFlag.create("show_digital_warranty", false);

  private boolean isGoingBack = false;
  private boolean isBackFromNextAction = false;
  private SetupMetricsLogger metricsLogger;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WizardIntentValidator.INSTANCE.validate(this, getIntent());

    // finish() does not stop this method, so the metrics logger is still created and the screen is
    // still marked entered after a skip.
    if (!SHOW_WARRANTY_FLAG.get(this)) {
      LOG.info("Skip warranty page, reason=SHOW_WARRANTY_SCREEN flag is disabled");
      skipWarrantyPage();
    }

    metricsLogger = new SetupMetricsLogger(this, screenKey);

    SetupWizardUtils.markScreenEnter(this, 6);
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    LOG.info("onActivityResult requestCode=" + requestCode + ", resultCode=" + resultCode +
        ", mIsBackFromNextAction=" + isBackFromNextAction);
    // A result arrives before onResume, so this flag makes the next onResume treat the return as
    // coming back from the warranty screen rather than launching it again.
    isGoingBack = true;
    // A canceled child finishes this screen without sending a result onward.
    if (resultCode == RESULT_CANCELED) {
      SetupWizardUtils.markScreenExit(this, 6);
      finish();
    } else {
      // RESULT_FIRST_USER after a back-from-next action closes the screen without recording
      // warranty data or forwarding a result.
      if (resultCode == RESULT_FIRST_USER && isBackFromNextAction) {
        SetupWizardUtils.markScreenExit(this, 6);
        finish();
        return;
      }
      if (data != null) {
        boolean isLanguageClashes = data.getBooleanExtra("isLanguageClashes", false);
        long userStayDurationMs = data.getLongExtra("userStayDuration", 0L);
        long minimumLoadingTextDurationMs = data.getLongExtra("loadingTextDuration", 0L);

        // The SKU is capped at 10 characters.
        String sku = SystemProperties.get("ro.boot.warranty.sku", "");
        // The SKU is cut to its first 10 characters, so "ABCDEFGHIJKL" becomes "ABCDEFGHIJ";
        // shorter values pass unchanged.
        String warrantySku = sku.substring(0, Math.min(sku.length(), 10));
        if (warrantySku == null) {
          throw new NullPointerException("Null warrantySku");
        }
        warrantyData = new WarrantyData(isLanguageClashes, userStayDurationMs,
            minimumLoadingTextDurationMs, warrantySku);

        // This report is sent whether or not metrics are enabled; the logger path below also needs
        // a logger and METRICS_FLAG.
        EventReporter.getInstance(this).report(100, EventPayloads.of(4, warrantyData.toProto()));
        if (metricsLogger != null) {
          WarrantyProto warrantyProto = warrantyData.toProto();
          if (SetupBaseActivity.METRICS_FLAG.get(metricsLogger.context)) {
            // Attach the warranty info to a setup event and log it.
            ProtoBuilder builder = SetupEventProto.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            SetupEventProto event = (SetupEventProto) builder.instance;
            // The warranty field and its 0x80 bit in bitField0 are set together.
            event.warranty = warrantyProto;
            event.bitField0 |= 0x80;
            metricsLogger.log((SetupEventProto) builder.build(), 249614);
          }
        }
      } else {
        LOG.warn("Skip warranty page, reason=No warranty data");
      }
      // The child's result code is forwarded even when it returned no data.
      WizardResults.sendResult(resultCode, this);
    }
  }

  @Override
  protected final void onResume() {
    super.onResume();
    // This check runs on every resume, ahead of the launch logic, so a provisioned device always
    // finishes without showing the warranty screen.
    if (Settings.Global.getInt(getContentResolver(), "device_provisioned", 0) == 1) {
      LOG.warn("Skip warranty page, reason=DEVICE_PROVISIONED is true");
      finish();
      return;
    }
    boolean showWarranty = SHOW_WARRANTY_FLAG.get(this);
    LOG.info("mIsGoingBack=" + isGoingBack + ", showWarranty=" + showWarranty +
        ", isBackFromNextAction=" + isBackFromNextAction);
    // The warranty activity is launched only on a fresh resume, never on the resume that follows
    // its own result.
    if (!isGoingBack) {
      if (showWarranty) {
        LOG.info("start SuwWarrantyActivity");
        Intent warrantyIntent = new Intent("com.google.android.settings.warranty.SUW_DIGITAL_WARRANTY")
            .setPackage("com.android.settings");
        SetupWizardUtils.copyWizardExtras(getIntent(), warrantyIntent);
        if (!startActivityIfAvailable(warrantyIntent)) {
          // start warranty activity failed , try to skip it directly.
          skipWarrantyPage();
        }
      }
    } else {
        // Back from warranty page
      SetupWizardUtils.markScreenExit(this, 6);
    }

    if (isBackFromNextAction) {
      SetupWizardUtils.markScreenExit(this, 6);
    } else {
      SetupWizardUtils.markScreenEnter(this, 6);
    }
    // Cleared so that a later resume without a preceding result launches the warranty screen
    // again.
    isGoingBack = false;
  }

  /**
   * Returns false instead of throwing when nothing handles the intent; request code 1 is the only
   * one started here.
   */
  private boolean startActivityIfAvailable(Intent intent) {
    try {
      startActivityForResult(intent, 1);
      return true;
    } catch (ActivityNotFoundException e) {
      LOG.warn("Activity not found=".concat(String.valueOf(intent)));
      return false;
    }
  }

  /**
   * Result code 1 equals RESULT_FIRST_USER.
   */
  private void skipWarrantyPage() {
    WizardResults.sendResult(1, this);
    finish();
  }

  @Override
  public final void markBackFromNextAction() {
    // This flag is never cleared in this class.
    isBackFromNextAction = true;
  }
}
