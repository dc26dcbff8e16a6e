/*
 * Bridges into the carrier setup app's consent activity and passes its result back into the wizard
 * flow. onCreate shows a loading layout with the header and icon hidden. Each onResume launches
 * the consent activity unless that resume follows a returned result, which is tracked by
 * mIsGoingBack. If no activity handles the intent, the page is skipped without recording anything.
 * After a forward result in a non-deferred run, a preference records that consent was seen, and a
 * later deferred run then skips immediately.
 */
package com.google.android.pixel.setupwizard.carrier;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.android.setupdesign.template.HeaderMixin;
import com.google.android.setupdesign.template.IconMixin;
import com.google.android.setupdesign.transition.TransitionHelper;

/** Wrapper activity to show Carrier Provided Consent page. */
public class CarrierConsentWrapper extends Activity implements
    ActivityHelper.OnBackFromNextActionListener {
  static final int CARRIER_CONSENT_REQUEST_CODE = 10004;

  private static final Logger LOG = new Logger(CarrierConsentWrapper.class);

  /**
   * Device protected storage is available before the user first unlocks, so this flag can be read
   * early in setup.
   */
  private static SharedPreferences get(Context context) {
    // Preferences are kept in device protected storage.
    return context
        .createDeviceProtectedStorageContext()
        .getSharedPreferences("PixelSetupWizardCarrierConsentPrefs", Context.MODE_PRIVATE);
  }

  GlifLoadingLayout mGlifLoadingLayout;

  private boolean mIsBackFromNextAction = false;
  private boolean mIsGoingBack = false;
  private boolean mIsDeferredSetupWizard = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    TransitionHelper.applyForwardTransition(this);
    TransitionHelper.applyBackwardTransition(this);
    super.onCreate(savedInstanceState);

    // Read before the skip check below, which depends on it.
    mIsDeferredSetupWizard = WizardManagerHelper.isDeferredSetupWizard(getIntent());
    ActivityHelper.setThemeFromConfig(this);
    // Skips only when both conditions hold; a non-deferred run shows the consent page again even
    // if the flag is already set.
    if (get(this).getBoolean("hasSeenCarrierConsent", false)
        && mIsDeferredSetupWizard) {
      // Already seen carrier consent screen, so skip immediately.
      ActivityHelper.nextAction(1, this);
      finish();
    }

    // Use the loading screen as a bridge for the activity transition.
    setContentView(R.layout.pixel_setup_loading_screen);
    mGlifLoadingLayout = findViewById(R.id.setup_wizard_layout);

    // Hide the header and icon.
    final HeaderMixin headerMixin = mGlifLoadingLayout.getMixin(HeaderMixin.class);
    if (headerMixin != null) {
      headerMixin.setVisibility(View.INVISIBLE);
    }
    final IconMixin iconMixin = mGlifLoadingLayout.getMixin(IconMixin.class);
    if (iconMixin != null) {
      iconMixin.setVisibility(View.INVISIBLE);
    }

    TransitionHelper.applyForwardTransition(this, 3);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // onActivityResult runs before the resume that follows it and sets mIsGoingBack, so that
    // resume does not relaunch the consent activity; clearing the flag lets the next ordinary
    // resume launch it again.
    if (!mIsGoingBack) {
      startSubactivity();
    }
    mIsGoingBack = false;
  }

  private void startSubactivity() {
    final Intent intent =
        new Intent("com.google.android.carriersetup.CARRIER_CONSENT")
            .setPackage("com.google.android.carriersetup");
    // Copies the wizard extras so the consent activity receives the same wizard state as this
    // wrapper.
    WizardManagerHelper.copyWizardManagerExtras(getIntent(), intent);
    if (!tryStartActivityForResult(intent, CARRIER_CONSENT_REQUEST_CODE)) {
      // If there is no activity to handle it, skip past without setting the preference that the
      // consent activity was run.
      ActivityHelper.nextAction(1, this);
      finish();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    mIsGoingBack = true;
    // The wrapper finishes in two cases: RESULT_CANCELED, or result 1 after onBackFromNextAction
    // has set mIsBackFromNextAction. Any other result moves the flow forward.
    if (resultCode == Activity.RESULT_CANCELED
        || (resultCode == 1 && mIsBackFromNextAction)) {
      // Finish the wrapper activity when the user goes back from the consent page.
      finish();
    } else {
      // The seen flag is written only in non-deferred runs; apply() saves it asynchronously.
      if (!mIsDeferredSetupWizard) {
        get(this).edit().putBoolean("hasSeenCarrierConsent", true).apply();
      }
      ActivityHelper.nextAction(resultCode, this);
    }
  }

  private boolean tryStartActivityForResult(Intent intent, int requestCode) {
    try {
      TransitionHelper.startActivityForResultWithTransition(this, intent, requestCode);
      return true;
    } catch (ActivityNotFoundException e) {
      LOG.w("No handler for " + intent);
      return false;
    }
  }

  /**
   * Sets the flag that onActivityResult checks; nothing here resets it, so it stays set for the
   * life of this instance.
   */
  @Override public void onBackFromNextAction() {
    mIsBackFromNextAction = true;
  }
}
