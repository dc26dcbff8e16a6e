/*
 * Shows a loading spinner while a fresh Pixel email opt-in state is requested, then calls the
 * setup flow's next action with a result code for the outcome and finishes. If the offer flag is
 * off, it skips at once with RESULT_FIRST_USER and no animation. The request's completion callback
 * runs on the main-thread executor. When it animates, the next action waits for the loading
 * layout's animation-finish runnable.
 */
package com.google.android.pixel.setupwizard.pixelemail;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.CompletableFutures;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.android.setupdesign.template.HeaderMixin;
import com.google.android.setupdesign.template.IconMixin;
import com.google.android.setupdesign.transition.TransitionHelper;
import com.google.android.setupdesign.util.ThemeHelper;

/** A screen with a spinner to check the Pixel email offer. */
public class LoadPixelEmailActivity extends Activity {

  private static final Logger LOG = new Logger(LoadPixelEmailActivity.class);
  /**
   * Result code sent to the next action when the opt-in request completes exceptionally, so the
   * flow can tell failure apart from RESULT_OK and the flag-off RESULT_FIRST_USER.
   */
  static final int RESULT_EXCEPTION = 101;

  private GlifLoadingLayout mGlifLoadingLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    TransitionHelper.applyForwardTransition(this);
    TransitionHelper.applyBackwardTransition(this);
    super.onCreate(savedInstanceState);

    ActivityHelper.setThemeFromConfig(this);

    setContentView(R.layout.pixel_setup_loading_screen);
    mGlifLoadingLayout = findViewById(R.id.setup_wizard_layout);
    HeaderMixin headerMixin = mGlifLoadingLayout.getMixin(HeaderMixin.class);
    // The header and icon are hidden so only the spinner shows; each mixin is null-checked because
    // getMixin may return null.
    if (headerMixin != null) {
      headerMixin.setVisibility(View.INVISIBLE);
    }
    IconMixin iconMixin = mGlifLoadingLayout.getMixin(IconMixin.class);
    if (iconMixin != null) {
      iconMixin.setVisibility(View.INVISIBLE);
    }

    PixelEmailHelper helper = PixelEmailHelper.get(this);

    if (PixelEmailHelper.SHOW_PIXEL_EMAIL_OFFER.get(this)) {
      // Passing true discards any cached future and always sends a new request.
      helper
          .getOptInState(/* updateIfCached= */ true)
          .whenCompleteAsync(
              (result, error) -> {
                if (error == null) {
                  LOG.i("Pixel email loading complete");
                  nextActionAndFinish(RESULT_OK, this, /* animate= */ true);
                } else {
                  LOG.w("Pixel email loading failed", error);
                  nextActionAndFinish(RESULT_EXCEPTION, this, /* animate= */ true);
                }
              },
              CompletableFutures.mainThreadExecutor());
    } else {
      nextActionAndFinish(RESULT_FIRST_USER, this, /* animate= */ false);
    }

    // Runs in both branches, including after the flag-off branch has already called finish().
    TransitionHelper.applyForwardTransition(this, 3);
  }

  private void nextActionAndFinish(int resultCode, Activity activity, boolean animate) {
    if (animate) {
      // With animation, nextAction and finish() are deferred until the loading layout runs the
      // registered runnable after its animation ends.
      mGlifLoadingLayout.registerAnimationFinishRunnable(
          () -> {
            ActivityHelper.nextAction(resultCode, activity);
            finish();
          });
    } else {
      ActivityHelper.nextAction(resultCode, activity);
      finish();
    }
  }

  @Override
  protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
    // The partner style is chosen before super applies the theme: the BC style only when day/night
    // and extended partner config are both enabled, and the setup wizard partner style otherwise.
    if (ThemeHelper.isSetupWizardDayNightEnabled(this)
        && ThemeHelper.shouldApplyExtendedPartnerConfig(this)) {
      theme.applyStyle(R.style.BCStylePartnerResource, true);
    } else {
      theme.applyStyle(R.style.SetupWizardPartnerResource, true);
    }
    super.onApplyThemeResource(theme, resid, first);
  }
}
