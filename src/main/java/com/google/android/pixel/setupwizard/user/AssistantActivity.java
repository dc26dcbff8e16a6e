/*
 * Shows the assistant page of setup when the partner configuration enables it, and otherwise skips
 * straight to the next step. onCreate reads the feature flag once, then inflates the layout and
 * installs a primary footer button that advances with RESULT_OK. It then starts a Lottie
 * illustration loaded from a raw resource. onApplyThemeResource picks the style layered onto the
 * theme from night mode and the expressive setting.
 */
package com.google.android.pixel.setupwizard.user;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.transition.TransitionHelper;
import com.google.android.setupdesign.util.ThemeHelper;

import java.io.InputStream;

import unnamed.BaseSetupActivity;
import unnamed.LottieHelper;
import unnamed.PartnerConfigReader;

/** Assistant page of the setup flow. */
public final class AssistantActivity extends BaseSetupActivity {

  private static final Logger LOGGER = new Logger(AssistantActivity.class);

  /**
   * Partner feature string, read in onCreate only while it is still null. The page is shown only
   * when it equals exactly "true".
   */
  private String assistantFlag;
  private FooterBarMixin glifMixin;

  /**
   * Forces one of two styles onto the theme before the base handling runs. The first style is used
   * only when night mode and expressive are both on, and the second in every other case, such as
   * night mode with expressive off.
   */
  @Override
  protected final void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
    if (ThemeHelper.isNightMode(this) && ThemeHelper.isGlifExpressiveEnabled(this)) {
      theme.applyStyle(2131820557, true);
    } else {
      theme.applyStyle(2131820920, true);
    }
    super.onApplyThemeResource(theme, resid, first);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    TransitionHelper.applyForwardTransition(this, 6);
    ActivityHelper.setThemeFromConfig(this);
    super.onCreate(savedInstanceState);

    if (assistantFlag == null) {
      assistantFlag = PartnerConfigReader.getStringFeature(this, "feature_enable_assistant_moment_page");
    }
    // Any other value, such as "false", logs, advances with action code 101 and finishes before
    // any content is set, so none of the view setup below runs.
    if (!assistantFlag.equals("true")) {
      LOGGER.i("Pixel assistant page flag disable");
      ActivityHelper.nextAction(101, this);
      finish();
      return;
    }

    setContentView(2131492893);
    GlifLayout layout = findViewById(R.id.assistant_layout);

    // The mixin obtained here receives the built button as the layout's primary footer action.
    glifMixin = (FooterBarMixin) layout.getMixin(FooterBarMixin.class);

    FooterButton.Builder footerBuilder = new FooterButton.Builder(this);

    footerBuilder.setText(2131755089);
    // The button ends the step.
    footerBuilder.setListener(v -> ActivityHelper.nextAction(Activity.RESULT_OK, this));
    footerBuilder.setButtonType(5);
    footerBuilder.setTheme(2131821138);

    glifMixin.setPrimaryButton(footerBuilder.build());

    showAlwaysOnIllustration();
  }

  /**
   * Loads the raw animation into the Lottie view, configures it through LottieHelper with the
   * class name and 45, then plays it and makes it visible. A NullPointerException, a missing
   * resource or an IllegalStateException is only logged, so the page stays up without the
   * illustration.
   */
  private void showAlwaysOnIllustration() {
    try {
      InputStream raw =
          getResources().openRawResource(2131689474);
      LottieAnimationView view = findViewById(R.id.lottie_animation_view);
      LottieHelper.configureAnimation(AssistantActivity.class.getSimpleName(), view, 45);
      view.setAnimation(raw, null);
      view.playAnimation();
      if (view != null) {
        view.setVisibility(View.VISIBLE);
      }
    } catch (NullPointerException | Resources.NotFoundException | IllegalStateException e) {
      LOGGER.e("Can't display always on display lottie illustration.");
    }
  }
}
