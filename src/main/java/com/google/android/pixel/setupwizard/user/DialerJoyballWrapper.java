/*
 * Decides whether to show the dialer's joyball consent page during setup, then launches it and
 * passes its result on to the wizard. onCreate runs a chain of checks and each one skips with its
 * own result code: the minor-restriction capability, the page feature flag, the seen-flag in
 * deferred setup, the SIM country allowlist, and precalculated consent data in the intent extras.
 * Precalculated data is also saved as a ConsentRecord. The dobby and sharpie flags are read lazily
 * from partner config, cached in fields, and sent as extras to the launched page. Backing out of
 * the next step sets pendingResume, and onResume then relaunches the page.
 */
package com.google.android.pixel.setupwizard.user;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.transition.TransitionHelper;

import java.util.Arrays;

import unnamed.BaseSetupActivity;
import unnamed.ByteChunks;
import unnamed.CapabilityReader;
import unnamed.ConsentDetail;
import unnamed.ConsentRecord;
import unnamed.DialerConsentData;
import unnamed.DialerJoyballWrapperNode;
import unnamed.MessageBuilder;
import unnamed.PartnerConfigReader;
import unnamed.Util;

public class DialerJoyballWrapper extends BaseSetupActivity
    implements ActivityHelper.OnBackFromNextActionListener {

  private static final Logger log = new Logger(DialerJoyballWrapper.class);

  /**
   * Each flag field caches a partner config string; a null read is not cached, so it is read again
   * on the next call.
   */
  private String dobbyFlag;
  private String sharpieFlag;
  private String joyballPageFlag;

  /** Set when the flow is left; the joyball page is launched again on resume. */
  private boolean pendingResume = false;

  /** True when the activity is launched within the initial SUW flow. */
  private boolean initialSetupFlow = false;

  /**
   * Every skip path ends here: the wizard gets the code and this activity closes.
   */
  private void finishWithResult(int resultCode) {
    ActivityHelper.nextAction(resultCode, this);
    finish();
  }

  private final boolean isDobbyEnabled() {
    if (dobbyFlag == null) {
      dobbyFlag = PartnerConfigReader.getStringFeature(this, "dialer_joyball_page_show_dobby");
    }
    log.d("dialerJoyballPageShowDobbyFlag: " + dobbyFlag);
    // Only the exact string "true" enables the flag; "TRUE" or "1" do not.
    return dobbyFlag != null && dobbyFlag.equals("true");
  }

  private final boolean isSharpieEnabled() {
    if (sharpieFlag == null) {
      sharpieFlag = PartnerConfigReader.getStringFeature(this, "dialer_joyball_page_show_sharpie");
    }
    log.d("dialerJoyballPageShowSharpieFlag: " + sharpieFlag);
    return sharpieFlag != null && sharpieFlag.equals("true");
  }

  /**
   * Returns false instead of throwing when no activity handles the intent, so launchJoyball can
   * skip with result 3.
   */
  private final boolean startJoyballIntent(Intent intent) {
    try {
      startActivityForResult(intent, 1);
      return true;
    } catch (ActivityNotFoundException e) {
      log.w("No handler for " + intent.toString());
      return false;
    }
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    log.d(Util.concat(resultCode, "onActivityResult resultCode: "));
    // 0 is RESULT_CANCELED and closes without reporting to the wizard. 4 is forwarded and then the
    // activity closes. Any other code is forwarded while the activity stays open, after marking
    // the page seen when initialSetupFlow is false.
    if (resultCode == 0) {
      finish();
      return;
    }
    if (resultCode == 4) {
      ActivityHelper.nextAction(resultCode, this);
      finish();
      return;
    }
    if (!initialSetupFlow) {
      // Mark the page as seen for the next launch
      LocalPrefs.get(this).edit().putBoolean("hasSeenDialerJoyball", true).apply();
    }
    ActivityHelper.nextAction(resultCode, this);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    // Stays 6 when the precalculated data reports an API error; it is still used to derive the
    // recorded stage.
    int consentStatus = 6;
    TransitionHelper.applyForwardTransition(this, 6);
    super.onCreate(savedInstanceState);
    // Any capability value other than 2 skips with result 8.
    if (CapabilityReader.readInt(
            this, "has_minor_restrictions_on_pixel_intelligence_feature_capability")
        != 2) {
      log.d("Skip dialer joyball page, reason=minor account");
      finishWithResult(8);
    } else {
      if (joyballPageFlag == null) {
        joyballPageFlag = PartnerConfigReader.getStringFeature(this, "feature_enable_dialer_joyball_page");
      }
      if (joyballPageFlag == null || !joyballPageFlag.equals("true")) {
        log.d("Skip dialer joyball page, reason=FEATURE_ENABLE_DIALER_JOYBALL_PAGE flag is disabled");
        finishWithResult(6);
      } else {
        // Check if the page has been seen during the initial SUW flow
        initialSetupFlow = WizardManagerHelper.isDeferredSetupWizard(getIntent());
        // Skips only when isDeferredSetupWizard is true and the seen-flag is set; onActivityResult
        // writes that flag only when initialSetupFlow is false.
        if (initialSetupFlow
            && LocalPrefs.get(this).getBoolean("hasSeenDialerJoyball", false)) {
          log.d("Skip dialer joyball page, reason=Dialer joyball page has been seen in the initial SUW flow");
          finishWithResult(7);
          return;
        }

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String simCountryIso = telephonyManager.getSimCountryIso();
        log.d("simCountryIso: " + simCountryIso);
        if (simCountryIso == null) {
          log.d("Skip dialer joyball page, reason=Ineligible country");
          finishWithResult(9);
          return;
        }
        String joyballCountryAllowlist =
            PartnerConfigReader.getStringFeature(this, "dialer_joyball_page_country_allowlist");
        // Matching is exact and case-sensitive: with allowlist "us,gb" a SIM ISO of "gb" proceeds,
        // while "GB" or an entry written " gb" would not match.
        if (joyballCountryAllowlist == null
            || !Arrays.asList(joyballCountryAllowlist.split(",")).contains(simCountryIso)) {
          log.d("Skip dialer joyball page, reason=Ineligible country");
          finishWithResult(9);
          return;
        }

        Intent intent = getIntent();
        Bundle extra = intent.getExtras();
        if (extra != null) {
          DialerConsentData precalculatedData = null;
          // A parse failure is logged and treated as absent data, so the page is launched
          // normally.
          try {
            precalculatedData =
                (DialerConsentData)
                    ByteChunks.getProto(
                        extra,
                        "DIALER_CONSENTED_INTENT_EXTRA_KEY",
                        DialerConsentData.TYPE);
          } catch (RuntimeException runtimeException) {
            log.e("Fail to get precalculated data", runtimeException);
          }
          if (precalculatedData != null) {
            if (!precalculatedData.isApiError) {
              // With both flags enabled, a 4 from either wins, then a 3, else 2: dobby 3 and
              // sharpie 4 give 4, and dobby 2 and sharpie 3 give 3.
              if (isDobbyEnabled() && isSharpieEnabled()) {
                int dobbyResult = precalculatedData.dobbyResultCode;
                int sharpieResult = precalculatedData.sharpieResultCode;
                if (dobbyResult == 4 || sharpieResult == 4) {
                  consentStatus = 4;
                } else if (dobbyResult == 3 || sharpieResult == 3) {
                  consentStatus = 3;
                } else {
                  consentStatus = 2;
                }
              } else if (isDobbyEnabled()) {
                consentStatus = precalculatedData.dobbyResultCode;
              } else {
                if (!isSharpieEnabled()) {
                  log.w("Both dobby and sharpie are not presented. This shouldn't be possible.");
                  log.d("Skip dialer joyball page, reason=Dialer joyball page has been consented by precalculated data");
                  finishWithResult(10);
                  return;
                }
                consentStatus = precalculatedData.sharpieResultCode;
              }
            }

            // Record the consent stage taken from the precalculated data
            MessageBuilder consentRecordBuilder = ConsentRecord.DEFAULT_INSTANCE.newBuilder();
            // The detail gets source "DialerJoyball" with bit 1 and the stage with bit 4, and it
            // is then built into the record with bit 1 of bitField0_.
            MessageBuilder consentDetailBuilder = ConsentDetail.DEFAULT_INSTANCE.newBuilder();
            consentDetailBuilder.ensureMutable();
            ConsentDetail consentDetail = (ConsentDetail) consentDetailBuilder.instance;
            consentDetail.bitField |= 1;
            consentDetail.source = "DialerJoyball";
            consentDetailBuilder.ensureMutable();
            ConsentDetail stagedDetail = (ConsentDetail) consentDetailBuilder.instance;
            // The stage comes from consentStatus minus one and is stored one lower than
            // toStageNumber returns; for example, status 4 passes 3 to toStageNumber.
            int stageNumber = Util.toStageNumber(consentStatus - 1);
            if (stageNumber == 0) {
              throw null;
            }
            stageNumber--;
            stagedDetail.stage = stageNumber;
            stagedDetail.bitField = 4 | stagedDetail.bitField;
            consentRecordBuilder.ensureMutable();
            ConsentRecord consentRecord = (ConsentRecord) consentRecordBuilder.instance;
            consentRecord.info_ = (ConsentDetail) consentDetailBuilder.build();
            consentRecord.bitField0_ |= 1;

            // Saved for every precalculated outcome, including those that go on to show the page.
            LocalPrefs.recordConsents(this, (ConsentRecord) consentRecordBuilder.build());

            // Statuses 2 and 3 skip with result 10; 4, 6 and other values fall through to
            // launching the page.
            if (consentStatus == 2 || consentStatus == 3) {
              log.d("Skip dialer joyball page, reason=Dialer joyball page has been consented by precalculated data");
              finishWithResult(10);
              return;
            }
          }
        }

        // Reached only on paths that launch the page.
        DialerJoyballWrapperNode.INSTANCE.validate(this, getIntent());

        launchJoyball();
      }
    }
  }

  @Override
  protected final void onResume() {
    super.onResume();
    // The wizard's pending next action is reset before relaunching, and the flag is cleared
    // afterward so later resumes only apply the forward transition.
    if (pendingResume) {
      TransitionHelper.applyBackwardTransition(this, 6);
      ActivityHelper.resetNextAction(this);
      launchJoyball();
      pendingResume = false;
    } else {
      TransitionHelper.applyForwardTransition(this, 6);
    }
  }

  /**
   * Both a failed activity query and a failed start skip with result 3. The wizard extras from
   * this activity's intent are copied onto the launched intent.
   */
  protected final void launchJoyball() {
    Intent intent =
        new Intent()
            .setAction("com.android.dialer.joyball.JoyballDeepLink")
            .setClassName(
                "com.google.android.dialer", "com.android.dialer.joyball.JoyballDeepLink")
            .addCategory(Intent.CATEGORY_DEFAULT)
            .putExtra("DIALER_JOYBALL_SHOW_DOBBY", isDobbyEnabled())
            .putExtra("DIALER_JOYBALL_SHOW_SHARPIE", isSharpieEnabled());

    if (intent == null
        || getPackageManager()
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .isEmpty()) {
      log.w("Skip dialer joyball page, reason=Dialer joyball page is not available");
      finishWithResult(3);
    } else {
      WizardManagerHelper.copyWizardManagerExtras(getIntent(), intent);
      if (!startJoyballIntent(intent)) {
        log.w("Skip dialer joyball page, reason=Dialer joyball page failed to start");
        finishWithResult(3);
      }
    }
  }

  @Override
  public final void onBackFromNextAction() {
    // Consumed by onResume, which relaunches the page when this activity returns to the
    // foreground.
    pendingResume = true;
    if (!initialSetupFlow) {
      // Outside the initial setup flow, mark the page unseen so that it is shown again
      LocalPrefs.get(this).edit().putBoolean("hasSeenDialerJoyball", false).apply();
    }
  }
}
