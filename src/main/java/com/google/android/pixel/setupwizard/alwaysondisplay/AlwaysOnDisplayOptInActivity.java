/*
 * Runs the base opt-in page as a setup wizard step. It skips itself through
 * ActivityHelper.nextAction when always-on display is not available for the current user, or when
 * the opt-in flag is off. Otherwise the user's choice is still written to DOZE_ALWAYS_ON, but it
 * is reported onward as RESULT_OK or RESULT_OPTED_OUT instead of finishing with a canceled result.
 * When the suggestion-item flag is on, it also enables the base activity's component.
 */
package com.google.android.pixel.setupwizard.alwaysondisplay;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.AmbientDisplayConfiguration;
import android.os.Bundle;
import android.os.UserHandle;
import android.provider.Settings;
import android.view.View;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.FeatureFlag;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupdesign.transition.TransitionHelper;

/**
 * Always-on Display opt-in page that sets the value of
 * {@link Settings.Secure#DOZE_ALWAYS_ON}.
 */
public class AlwaysOnDisplayOptInActivity extends AlwaysOnDisplayBaseActivity {

  private static final Logger LOG = new Logger("AlwaysOnDisplayOptInActivity");

  /** Result returned when the user opts out. */
  static final int RESULT_OPTED_OUT = 101;

  /** Flag to enable the Always-on Display page. */
  static final FeatureFlag ALWAYS_ON_DISPLAY_OPT_IN_ENABLED =
      FeatureFlag.withResource("always_on_display_opt_in", R.bool.show_always_on_display_opt_in);

  /** Flag to enable the Always-on Display item in the suggestion list. */
  public static final FeatureFlag ALWAYS_ON_DISPLAY_SUGGESTION_ITEM_ENABLED =
      FeatureFlag.withResource(
          "always_on_display_for_suggestion_action",
          R.bool.show_always_on_display_for_suggestion_action);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Transitions are applied only when the suggestion-item flag is off, and before super.onCreate
    // sets up the layout.
    if (!ALWAYS_ON_DISPLAY_SUGGESTION_ITEM_ENABLED.get(this)) {
      TransitionHelper.applyForwardTransition(this);
      TransitionHelper.applyBackwardTransition(this);
    }
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the layout and buttons already exist; the early return skips
    // both the component enabling and the opt-in flag check below.
    if (!createAmbientDisplayConfiguration(this).alwaysOnAvailableForUser(UserHandle.myUserId())) {
      LOG.i("AlwaysOnDisplay not available for user, do not show the page.");
      ActivityHelper.nextAction(1, this);
      finish();
      return;
    }

    // DONT_KILL_APP lets the component state change without stopping the running app process.
    if (ALWAYS_ON_DISPLAY_SUGGESTION_ITEM_ENABLED.get(this)) {
      // Enable the base activity component.
      getPackageManager().setComponentEnabledSetting(
          new ComponentName(this, AlwaysOnDisplayBaseActivity.class),
              PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    // Checked after the component step, so even when the opt-in page is disabled, the base
    // activity is still enabled when the suggestion flag is on.
    if (!ALWAYS_ON_DISPLAY_OPT_IN_ENABLED.get(this)) {
      LOG.i("AOD Opt in is disabled, do not show the AlwaysOnDisplay page.");
      ActivityHelper.nextAction(1, this);
      finish();
    }
  }

  @Override
  protected void onYesButtonClicked(View view) {
    Settings.Secure.putInt(getContentResolver(), Settings.Secure.DOZE_ALWAYS_ON, 1);
    // Replaces the base class's canceled finish: the choice is passed on to the next step with
    // RESULT_OK.
    ActivityHelper.nextAction(RESULT_OK, this);
  }

  @Override
  protected void onNoButtonClicked(View view) {
    Settings.Secure.putInt(getContentResolver(), Settings.Secure.DOZE_ALWAYS_ON, 0);
    // RESULT_OPTED_OUT (101) lets the next step tell an opt-out apart from acceptance.
    ActivityHelper.nextAction(RESULT_OPTED_OUT, this);
  }

  /**
   * Builds a new configuration on each call; onCreate uses it once to check availability for the
   * current user id.
   */
  private static AmbientDisplayConfiguration createAmbientDisplayConfiguration(Context context) {
    return new AmbientDisplayConfiguration(context);
  }

}
