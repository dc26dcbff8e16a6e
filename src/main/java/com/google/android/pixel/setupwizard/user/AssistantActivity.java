package com.google.android.pixel.setupwizard.user;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.pixel.setupwizard.R;
import com.google.android.setupdesign.GlifLayout;

import java.io.InputStream;

import unnamed.ButtonClickListener;
import unnamed.FeatureFlagLookup;
import unnamed.FooterBuilder;
import unnamed.GlifMixin;
import unnamed.LottieHelper;
import unnamed.SetupResultHelper;
import unnamed.SuwActivityHelper;
import unnamed.SuwBaseActivity;
import unnamed.SuwLogger;
import unnamed.ThemeConstants;
import unnamed.ThemeRef;
import unnamed.ThemeUtils;

/** Assistant page of the setup flow. */
public final class AssistantActivity extends SuwBaseActivity {

  private static final SuwLogger LOGGER = new SuwLogger(AssistantActivity.class);

  private String assistantFlag;
  private GlifMixin glifMixin;

  @Override
  protected final void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
    ThemeRef defaultTheme = ThemeConstants.DEFAULT_THEME;
    // One style is used only for night mode combined with expressive. Every other case gets the
    // other style. Both are forced over attributes the theme already sets.
    if (ThemeUtils.isNightMode(this) && ThemeUtils.isExpressive(this)) {
      theme.applyStyle(2131820557, true);
    } else {
      theme.applyStyle(2131820920, true);
    }
    super.onApplyThemeResource(theme, resid, first);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    SuwActivityHelper.applyUiMode(this, 6);
    SuwActivityHelper.applyTheme(this);
    super.onCreate(savedInstanceState);

    // Cached, so the flag is read at most once per instance.
    if (assistantFlag == null) {
      assistantFlag = FeatureFlagLookup.getFlag(this, "feature_enable_assistant_moment_page");
    }
    // Any value other than "true" skips the page with result 101 before any layout is inflated.
    if (!assistantFlag.equals("true")) {
      LOGGER.info("Pixel assistant page flag disable");
      SetupResultHelper.sendResult(101, this);
      finish();
      return;
    }

    setContentView(2131492893);
    GlifLayout layout = findViewById(R.id.assistant_layout);

    glifMixin = (GlifMixin) layout.getMixin(GlifMixin.class);

    FooterBuilder footerBuilder = new FooterBuilder(this);

    footerBuilder.setText(2131755089);
    footerBuilder.listener = new ButtonClickListener(this, 8);
    footerBuilder.buttonType = 5;
    footerBuilder.style = 2131821138;

    // The footer button is built only after its text, listener, type and style are all set.
    glifMixin.setPrimaryButton(footerBuilder.build());

    showAlwaysOnIllustration();
  }

  private void showAlwaysOnIllustration() {
    // A missing view or resource, or a bad state, is logged and the page stays up without the
    // illustration.
    try {
      InputStream raw =
          getResources().openRawResource(2131689474);
      LottieAnimationView view = findViewById(R.id.lottie_animation_view);
      LottieHelper.configureAnimation(AssistantActivity.class.getSimpleName(), view, 45);
      view.n(raw);
      view.d();
      if (view != null) {
        view.setVisibility(View.VISIBLE);
      }
    } catch (NullPointerException | Resources.NotFoundException | IllegalStateException e) {
      LOGGER.error("Can't display always on display lottie illustration.");
    }
  }
}
