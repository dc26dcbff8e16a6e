/*
 * Decides whether the digital warranty screen in the settings package runs during setup, starts it
 * for a result and reports what it returns. onCreate validates the incoming intent and, when the
 * show_digital_warranty flag is off, advances the wizard and finishes. onResume finishes once the
 * device is provisioned; otherwise it starts the warranty activity, but only on a forward arrival
 * with the flag on. onActivityResult sets isGoingBack, so the onResume that follows plays a
 * backward transition instead of starting the activity again. onBackFromNextAction records a
 * return from the following step, which changes both the result handling and the transition
 * direction.
 */
package com.google.android.pixel.setupwizard.user;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.logging.MetricsLogger;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.FeatureFlag;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.transition.TransitionHelper;

import unnamed.BaseResultActivity;
import unnamed.BaseSetupActivity;
import unnamed.ParentalNoticeEventLogger;
import unnamed.SetupEvent;
import unnamed.WarrantyEvent;
import unnamed.WarrantyEventProto;
import unnamed.WarrantyWrapperNode;
import unnamed.emk;

/** Wrapper of the Warranty entry point activity. It decides if the warranty page should be skipped. */
public class WarrantyWrapper extends BaseResultActivity
    implements ActivityHelper.OnBackFromNextActionListener {
  private static final Logger LOG = new Logger(WarrantyWrapper.class);

  /**
   * Filled only in onActivityResult, and only when the result carries an Intent, from the extras
   * reported below.
   */
  WarrantyEvent warrantyData;

  /**
   * Backed by the show_digital_warranty system property with a default of false, so the page stays
   * hidden unless the property turns it on; onCreate and onResume both read it.
   */
  static final FeatureFlag SHOW_WARRANTY_FLAG = FeatureFlag.withSystemProp("show_digital_warranty", false);

  /**
   * Set on every result and cleared at the end of onResume, so only the resume that directly
   * follows a result skips starting the activity.
   */
  private boolean isGoingBack = false;
  /**
   * Only onBackFromNextAction sets this, and nothing in this class clears it.
   */
  private boolean isBackFromNextAction = false;
  private ParentalNoticeEventLogger metricsLogger;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WarrantyWrapperNode.INSTANCE.validate(this, getIntent());

    if (!SHOW_WARRANTY_FLAG.get(this)) {
      LOG.i("Skip warranty page, reason=SHOW_WARRANTY_SCREEN flag is disabled");
      skipWarrantyPage();
    }

    metricsLogger = new ParentalNoticeEventLogger(this, analytics);

    TransitionHelper.applyForwardTransition(this, 6);
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    LOG.i("onActivityResult requestCode=" + requestCode + ", resultCode=" + resultCode +
        ", mIsBackFromNextAction=" + isBackFromNextAction);
    // Android delivers the result before onResume, so this flag is already set when that resume
    // runs.
    isGoingBack = true;
    // A cancel means the user backed out of the warranty page, so the wrapper also leaves
    // backwards without advancing the wizard.
    if (resultCode == RESULT_CANCELED) {
      TransitionHelper.applyBackwardTransition(this, 6);
      finish();
    } else {
      // RESULT_FIRST_USER after a return from the next step also leaves backwards rather than
      // advancing a second time.
      if (resultCode == RESULT_FIRST_USER && isBackFromNextAction) {
        TransitionHelper.applyBackwardTransition(this, 6);
        finish();
        return;
      }
      if (data != null) {
        boolean isLanguageClashes = data.getBooleanExtra("isLanguageClashes", false);
        long userStayDurationMs = data.getLongExtra("userStayDuration", 0L);
        long minimumLoadingTextDurationMs = data.getLongExtra("loadingTextDuration", 0L);

        // The SKU is capped at 10 characters.
        String sku = SystemProperties.get("ro.boot.warranty.sku", "");
        // A 12-character SKU keeps its first 10 characters; a 6-character SKU is kept whole.
        String warrantySku = sku.substring(0, Math.min(sku.length(), 10));
        if (warrantySku == null) {
          throw new NullPointerException("Null warrantySku");
        }
        warrantyData = new WarrantyEvent(isLanguageClashes, userStayDurationMs,
            minimumLoadingTextDurationMs, warrantySku);

        // This report is sent whether or not metrics are enabled; the logger path below also needs
        // a logger and loggingPolicy.
        SetupCompatServiceInvoker.get(this)
            .logMetricEvent(100, MetricsLogger.makeBundleForEvent(4, warrantyData.build()));
        // A second report goes through the setup-event logger, but only when loggingPolicy allows
        // logging for the logger's context.
        if (metricsLogger != null) {
          WarrantyEventProto warrantyProto = warrantyData.build();
          if (BaseSetupActivity.loggingPolicy.get(metricsLogger.context)) {
            // Attach the warranty info to a setup event and log it.
            emk builder = SetupEvent.defaultInstance.k();
            builder.m();
            SetupEvent event = (SetupEvent) builder.b;
            event.warranty = warrantyProto;
            event.bitField0 |= 0x80;
            metricsLogger.logEvent((SetupEvent) builder.j(), 249614);
          }
        }
      } else {
        LOG.w("Skip warranty page, reason=No warranty data");
      }
      // Advances with the warranty activity's own result code, whether or not data came back.
      ActivityHelper.nextAction(resultCode, this);
    }
  }

  @Override
  protected final void onResume() {
    super.onResume();
    // Checked on every resume, so a provisioned device finishes here without advancing the wizard.
    if (Settings.Global.getInt(getContentResolver(), "device_provisioned", 0) == 1) {
      LOG.w("Skip warranty page, reason=DEVICE_PROVISIONED is true");
      finish();
      return;
    }
    boolean showWarranty = SHOW_WARRANTY_FLAG.get(this);
    LOG.i("mIsGoingBack=" + isGoingBack + ", showWarranty=" + showWarranty +
        ", isBackFromNextAction=" + isBackFromNextAction);
    // On a forward arrival the activity starts with request code 1; if nothing handles the action,
    // skipWarrantyPage advances directly.
    if (!isGoingBack) {
      if (showWarranty) {
        LOG.i("start SuwWarrantyActivity");
        Intent warrantyIntent = new Intent("com.google.android.settings.warranty.SUW_DIGITAL_WARRANTY")
            .setPackage("com.android.settings");
        WizardManagerHelper.copyWizardManagerExtras(getIntent(), warrantyIntent);
        if (!startActivityIfAvailable(warrantyIntent)) {
          // start warranty activity failed , try to skip it directly.
          skipWarrantyPage();
        }
      }
    } else {
        // Back from warranty page
      TransitionHelper.applyBackwardTransition(this, 6);
    }

    // Applied after the branch above, so isBackFromNextAction decides the transition that is set
    // last.
    if (isBackFromNextAction) {
      TransitionHelper.applyBackwardTransition(this, 6);
    } else {
      TransitionHelper.applyForwardTransition(this, 6);
    }
    // Reset so a later resume that no result precedes starts the warranty activity again.
    isGoingBack = false;
  }

  /**
   * Turns a missing handler into a false return instead of an exception, so the caller can fall
   * back to skipping.
   */
  private boolean startActivityIfAvailable(Intent intent) {
    try {
      startActivityForResult(intent, 1);
      return true;
    } catch (ActivityNotFoundException e) {
      LOG.w("Activity not found=".concat(String.valueOf(intent)));
      return false;
    }
  }

  /**
   * Advances with result code 1, then finishes so this wrapper doesn't stay behind the next step.
   */
  private void skipWarrantyPage() {
    ActivityHelper.nextAction(1, this);
    finish();
  }

  @Override
  public final void onBackFromNextAction() {
    isBackFromNextAction = true;
  }
}
