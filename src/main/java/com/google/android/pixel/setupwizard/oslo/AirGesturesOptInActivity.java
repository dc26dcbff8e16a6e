/*
 * Presents a setup-flow screen offering to turn on air gestures, and skips it when the opt-in flag
 * is off, the user's country is not allowlisted, airplane mode or power saving is on, or the
 * master toggle and both gestures are already on. onCreate makes that choice and, when the screen
 * is shown, picks the tap-gesture text and builds two footer buttons. onResume turns the gestures
 * off each time the screen comes forward. Yes turns on the master toggle and the gestures, No
 * turns the gestures off, and each path hands a result code to ActivityHelper.nextAction.
 */
package com.google.android.pixel.setupwizard.oslo;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.AirplaneModeHelper;
import com.google.android.pixel.setupwizard.util.FeatureFlag;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.util.ThemeHelper;

/** Activity for opt-in screen of air gestures. */
public class AirGesturesOptInActivity extends Activity {

  /**
   * Sent when the user declines. It differs from RESULT_OK on accept and from RESULT_FIRST_USER on
   * skip, so the flow can tell the three outcomes apart.
   */
  static final int RESULT_OPTED_OUT = 101;

  static final FeatureFlag AIR_GESTURES_OPT_IN_ENABLED =
      FeatureFlag.withResource("air_gestures_opt_in", R.bool.show_air_gestures_opt_in);

  private OsloHelper mOsloHelper;
  private AirGesturesHelper mAirGesturesHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Set partner resource
    ActivityHelper.setThemeFromConfig(this);

    setContentView(R.layout.air_gestures_opt_in_activity);

    final PowerManager powerManager = getSystemService(PowerManager.class);

    mOsloHelper = OsloHelper.get(this);
    mAirGesturesHelper = AirGesturesHelper.get(this);

    // Example: the flag is on, the country is allowlisted, and airplane mode and power saving are
    // off, but the master toggle and both gestures are on. The OR clause is then false, so the
    // whole AND is false and the screen is skipped.
    boolean shouldSkipWizard = !(AIR_GESTURES_OPT_IN_ENABLED.get(this)
        && mOsloHelper.isUserInAllowlistedCountry()
        && !AirplaneModeHelper.get(this).isEnabled()
        && (!mOsloHelper.isMasterToggleEnabled() || !mAirGesturesHelper.isEnabled())
        && !powerManager.isPowerSaveMode());

    if (shouldSkipWizard) {
      // Skipping returns before any view lookup, so no buttons are built.
      ActivityHelper.nextAction(RESULT_FIRST_USER, this);
      finish();
      return;
    }

    // Inflate UI
    GlifLayout layout = (GlifLayout) findViewById(R.id.setup_wizard_layout);

    // The device config default is true, so the tap variant is used unless the flag turns it off.
    // The animation view is null-checked before use.
    if (AirGesturesHelper.isTapGestureAvailable()) {
      layout.setDescriptionText(R.string.air_gestures_opt_with_tap_in_description);
      layout.setHeaderText(R.string.air_gestures_opt_with_tap_in_title);

      LottieAnimationView background = findViewById(R.id.background);
      if (background != null) {
        background.setAnimation(R.raw.air_gestures_with_tap_bg);
      }
    }

    FooterBarMixin footerMixin = layout.getMixin(FooterBarMixin.class);
    footerMixin.setSecondaryButton(
        new FooterButton.Builder(this)
            .setText(R.string.air_gestures_opt_in_skip_button)
            .setListener(this::onNoButtonClicked)
            .setButtonType(FooterButton.ButtonType.SKIP)
            .setTheme(R.style.SudGlifButton_Secondary)
            .build());
    footerMixin.setPrimaryButton(
        new FooterButton.Builder(this)
            .setText(R.string.air_gestures_opt_in_turn_on_button)
            .setListener(this::onYesButtonClicked)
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

  @Override
  protected void onResume() {
    super.onResume();

    // This runs on every resume, so the gestures stay off until Yes is pressed. The master toggle
    // is left as it was.
    mAirGesturesHelper.disable();
  }

  private void onYesButtonClicked(View view) {
    mOsloHelper.enableMasterToggle();
    mAirGesturesHelper.enable();

    ActivityHelper.nextAction(RESULT_OK, this);
  }

  private void onNoButtonClicked(View view) {
    // Only the gestures are turned off here. The master toggle keeps whatever value it had.
    mAirGesturesHelper.disable();

    ActivityHelper.nextAction(RESULT_OPTED_OUT, this);
  }
}
