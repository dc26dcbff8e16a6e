/*
 * Presents a setup-flow screen offering Always on Display together with wave-to-wake over the
 * display and the lock screen. It is skipped under the same flag, country, airplane mode and power
 * saving checks as the air gestures screen, or when the master toggle and both wake gestures are
 * already on. onCreate decides whether to skip and otherwise builds the footer buttons. onResume
 * turns Always on Display and both wake gestures off each time the screen comes forward. Yes turns
 * all three on plus the master toggle, No turns all three off, and each outcome is passed to
 * ActivityHelper.nextAction.
 */
package com.google.android.pixel.setupwizard.oslo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.AirplaneModeHelper;
import com.google.android.pixel.setupwizard.util.FeatureFlag;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.util.ThemeHelper;

/** Activity for opt-in screen of Smart Always on Display. */
public class SmartAlwaysOnDisplayOptInActivity extends Activity {

  /**
   * Opt-out result code. It has the same value as the air gestures screen's, and differs from
   * RESULT_OK and from the RESULT_FIRST_USER sent on skip.
   */
  static final int RESULT_OPTED_OUT = 101;

  static final FeatureFlag SMART_ALWAYS_ON_DISPLAY_OPT_IN_ENABLED =
      FeatureFlag.withResource(
          "smart_always_on_display_opt_in", R.bool.show_smart_always_on_display_opt_in);

  private OsloHelper mOsloHelper;
  private SmartAlwaysOnDisplayHelper mSmartAlwaysOnDisplayHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Set partner resource
    ActivityHelper.setThemeFromConfig(this);

    setContentView(R.layout.smart_always_on_display_opt_in_activity);

    final PowerManager powerManager = getSystemService(PowerManager.class);

    mOsloHelper = OsloHelper.get(this);
    mSmartAlwaysOnDisplayHelper = SmartAlwaysOnDisplayHelper.get(this);

    // Any one of the three being off is enough to show the screen. For example, with the master
    // toggle on, the display gesture on and the lock screen gesture off, the screen is still
    // shown.
    boolean shouldSkipWizard = !(SMART_ALWAYS_ON_DISPLAY_OPT_IN_ENABLED.get(this)
        && mOsloHelper.isUserInAllowlistedCountry()
        && !AirplaneModeHelper.get(this).isEnabled()
        && (!mOsloHelper.isMasterToggleEnabled()
            || !mSmartAlwaysOnDisplayHelper.isDozeWakeDisplayGestureEnabled()
            || !mSmartAlwaysOnDisplayHelper.isDozeWakeLockScreenGestureEnabled())
        && !powerManager.isPowerSaveMode());

    if (shouldSkipWizard) {
      // Returns before the layout lookup, so no buttons are built.
      ActivityHelper.nextAction(RESULT_FIRST_USER, this);
      finish();
      return;
    }

    // Inflate UI
    FooterBarMixin footerMixin =
        ((GlifLayout) findViewById(R.id.setup_wizard_layout)).getMixin(FooterBarMixin.class);
    footerMixin.setSecondaryButton(
        new FooterButton.Builder(this)
            .setText(R.string.smart_always_on_display_opt_in_skip_button)
            .setListener(this::onNoButtonClicked)
            .setButtonType(FooterButton.ButtonType.SKIP)
            .setTheme(R.style.SudGlifButton_Secondary)
            .build());
    footerMixin.setPrimaryButton(
        new FooterButton.Builder(this)
            .setText(R.string.smart_always_on_display_opt_in_turn_on_button)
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

    // Resets these settings on every resume, so all three stay off until Yes is pressed. The
    // master toggle is not touched here.
    disableAlwaysOnDisplay(this);
    mSmartAlwaysOnDisplayHelper.disableDozeWakeDisplayGesture();
    mSmartAlwaysOnDisplayHelper.disableDozeWakeLockScreenGesture();
  }

  private void onYesButtonClicked(View view) {
    enableAlwaysOnDisplay(this);
    // The master toggle is turned on as well, since the screen can be shown while it is off.
    mOsloHelper.enableMasterToggle();
    mSmartAlwaysOnDisplayHelper.enableDozeWakeDisplayGesture();
    mSmartAlwaysOnDisplayHelper.enableDozeWakeLockScreenGesture();

    ActivityHelper.nextAction(RESULT_OK, this);
  }

  /**
   * The master toggle is kept on when air gestures are on, since the air gestures screen also
   * turns it on. The three display settings are turned off either way.
   */
  private void onNoButtonClicked(View view) {
    // Disables master toggle when Air Gestures is not enabled either.
    if (!AirGesturesHelper.get(this).isEnabled()) {
      mOsloHelper.disableMasterToggle();
    }

    disableAlwaysOnDisplay(this);
    mSmartAlwaysOnDisplayHelper.disableDozeWakeDisplayGesture();
    mSmartAlwaysOnDisplayHelper.disableDozeWakeLockScreenGesture();

    ActivityHelper.nextAction(RESULT_OPTED_OUT, this);
  }

  /** Turns Always on Display on. */
  private void enableAlwaysOnDisplay(Context context) {
    // This writes a Secure setting, which needs the app to hold permission to write secure
    // settings. Writing 1 turns Always on Display on and writing 0 turns it off.
    Settings.Secure.putInt(context.getContentResolver(), "doze_always_on", 1);
  }

  /** Turns Always on Display off. */
  private void disableAlwaysOnDisplay(Context context) {
    Settings.Secure.putInt(context.getContentResolver(), "doze_always_on", 0);
  }
}
