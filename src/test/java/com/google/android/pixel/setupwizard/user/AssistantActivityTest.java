/*
 * Checks when the assistant moment page shows, what its button does and which theme it picks.
 * launch builds the activity from a first-run wizard intent with a light theme and an empty wizard
 * bundle. The fake phenotype provider's feature_enable_assistant_moment_page decides whether the
 * page shows or finishes at once with 101. The partner provider's isGlifExpressiveEnabled decides
 * whether the night style is applied.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.google.android.pixel.setupwizard.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AssistantActivityTest {

  @Before
  public void setUp() {
    // Lottie loads its composition on the test's thread; the result is posted to the main looper.
    LottieTask.EXECUTOR = Runnable::run;
  }

  private static AssistantActivity launch() {
    Intent intent = new Intent()
        .putExtra("firstRun", true)
        .putExtra("theme", "glif_v4_light")
        .putExtra("wizardBundle", new Bundle());
    return Robolectric.buildActivity(AssistantActivity.class, intent).setup().get();
  }

  @Test
  public void page_showsWithItsFlagAndItsButtonEndsStep() {
    FakeWizardProvider.register("com.google.android.setupwizard.phenotype");
    // With only the provider registered and no flag set, the activity finishes straight away with
    // 101.
    AssistantActivity skipped = launch();
    assertThat(skipped.isFinishing()).isTrue();
    assertThat(shadowOf(skipped).getResultCode()).isEqualTo(101);

    FakeWizardProvider.flag("feature_enable_assistant_moment_page", "true");
    AssistantActivity activity = launch();
    LottieAnimationView illustration = activity.findViewById(R.id.lottie_animation_view);
    // The placeholder animation is loaded and has played (Robolectric runs its frames at once).
    shadowOf(Looper.getMainLooper()).idle();
    assertThat(illustration.getVisibility()).isEqualTo(View.VISIBLE);
    assertThat(illustration.getComposition()).isNotNull();
    assertThat(illustration.getFrame()).isGreaterThan(0);
    GlifLayout layout = activity.findViewById(R.id.assistant_layout);
    // The primary footer button ends the step with RESULT_OK and starts the next wizard step,
    // which still carries firstRun.
    layout.getMixin(FooterBarMixin.class).getPrimaryButtonView().performClick();

    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_OK);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getBooleanExtra("firstRun", false)).isTrue();
  }

  @Test
  @Config(qualifiers = "night")
  public void nightStyle_onlyWithPartnersExpressiveLook() {
    FakeWizardProvider.register(
        "com.google.android.setupwizard.phenotype", "com.google.android.setupwizard.partner");
    String night = "com.google.android.pixel.setupwizard:style/AssistantTheme.Expressive.Night";
    assertThat(Arrays.asList(launch().getTheme().getTheme())).doesNotContain(night);

    FakeWizardProvider.partner("isGlifExpressiveEnabled");
    assertThat(Arrays.asList(launch().getTheme().getTheme())).contains(night);
  }
}
