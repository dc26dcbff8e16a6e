/*
 * Shows an always-on display opt-in page with two footer buttons: the primary writes 1 to
 * Settings.Secure.DOZE_ALWAYS_ON, the secondary writes 0, and both then finish the activity with
 * RESULT_CANCELED. On every resume, if the setting reads back as -1 (no value stored), it is
 * seeded to 0 so the setting has a defined value before the user chooses. Subclasses override the
 * two click handlers to change what happens after the write.
 */
package com.google.android.pixel.setupwizard.alwaysondisplay;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.util.ThemeHelper;

/** Base activity to show the Always-on Display page. */
public class AlwaysOnDisplayBaseActivity extends Activity {

  /** Initial value of {@link Settings.Secure#DOZE_ALWAYS_ON}. */
  static final int ALWAYS_ON_DISPLAY_INIT_VALUE = 0;

  /** Empty value of {@link Settings.Secure#DOZE_ALWAYS_ON}. */
  static final int ALWAYS_ON_DISPLAY_EMPTY_VALUE = -1;

  private static final Logger LOG = new Logger("AlwaysOnDisplayBaseActivity");

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, so any theme it applies is already in effect when the layout is
    // inflated.
    ActivityHelper.setThemeFromConfig(this);
    setContentView(R.layout.always_on_display_opt_in_activity);

    // The cast requires the view with id setup_wizard_layout to be a GlifLayout; any other view
    // type throws ClassCastException here.
    final FooterBarMixin mixin = ((GlifLayout) findViewById(R.id.setup_wizard_layout)).getMixin(
        FooterBarMixin.class);
    mixin.setSecondaryButton(new FooterButton.Builder(this)
        .setText(R.string.always_on_display_opt_in_no_thanks_button)
        .setListener(this::onNoButtonClicked)
        .setButtonType(FooterButton.ButtonType.SKIP)
        .setTheme(R.style.SudGlifButton_Secondary)
        .build());
    mixin.setPrimaryButton(new FooterButton.Builder(this)
        .setText(R.string.always_on_display_opt_in_turn_on_button)
        .setListener(this::onYesButtonClicked)
        .setButtonType(FooterButton.ButtonType.NEXT)
        .setTheme(R.style.SudGlifButton_Primary)
        .build());
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Checked on every resume rather than once in onCreate, so the seed is written again if the
    // setting becomes unset while the page is paused.
    initDozeAlwaysOnValue();
  }

  @Override protected void onApplyThemeResource(
      Resources.Theme theme, int resId, boolean first) {
    // The BC partner style is used only when both day-night and extended partner config are
    // enabled; otherwise the plain partner style is used. Either way it is applied with force set
    // to true before super runs.
    if (ThemeHelper.isSetupWizardDayNightEnabled(this)
        && ThemeHelper.shouldApplyExtendedPartnerConfig(this)) {
      theme.applyStyle(R.style.BCStylePartnerResource, true);
    } else {
      theme.applyStyle(R.style.SetupWizardPartnerResource, true);
    }
    super.onApplyThemeResource(theme, resId, first);
  }
  
  /** Called when Yes is clicked. */
  protected void onYesButtonClicked(View view) {
    Settings.Secure.putInt(getContentResolver(), Settings.Secure.DOZE_ALWAYS_ON, 1);
    nextActionCancel();
  }

  /** Called when No or Skip is clicked. */
  protected void onNoButtonClicked(View view) {
    Settings.Secure.putInt(getContentResolver(), Settings.Secure.DOZE_ALWAYS_ON, 0);
    nextActionCancel();
  }

  /**
   * Initializes the value of {@link Settings.Secure#DOZE_ALWAYS_ON} to be 0 if it is unset (-1).
   */
  protected void initDozeAlwaysOnValue() {
    // The default of -1 is returned when the key is absent. For example, with no stored entry the
    // read gives -1, which matches ALWAYS_ON_DISPLAY_EMPTY_VALUE, so 0 is written; a stored 1 or 0
    // is left as it is.
    if (Settings.Secure.getInt(getContentResolver(), Settings.Secure.DOZE_ALWAYS_ON, -1)
        == ALWAYS_ON_DISPLAY_EMPTY_VALUE) {
      LOG.i("Initialize AOD value");
      Settings.Secure.putInt(getContentResolver(), Settings.Secure.DOZE_ALWAYS_ON,
          ALWAYS_ON_DISPLAY_INIT_VALUE);
    }
  }

  // Finishes this activity with a canceled result.
  private void nextActionCancel() {
    // Both buttons end here with the same result, so a caller cannot tell yes from no by the
    // result code; the choice is kept only in the setting.
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

}
