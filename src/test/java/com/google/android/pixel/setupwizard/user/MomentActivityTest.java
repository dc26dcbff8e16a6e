/*
 * Robolectric tests that drive MomentActivity through wizard flags, capabilities and partner
 * values fed in with FakeWizardProvider. They check which item cards it shows, the metric it logs,
 * how the primary button ends the step, and which result code it finishes with when it skips.
 * setUp registers the three authorities, turns the page flag on and sets the child capability to
 * 2, so each test starts from an allowed page and changes only what it needs. tearDown clears any
 * layout-switch override so it cannot leak into the next test. launch runs the full lifecycle, and
 * resultOf expects the activity to be finishing already.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.SharedPrefs;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.PromoCardView;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AceEligibilityData;
import unnamed.MomentItemsEvent;
import unnamed.SkipOptInData;

@RunWith(RobolectricTestRunner.class)
public class MomentActivityTest {
  /**
   * Capability key that setUp sets to 2; the skip test drops it to 1 and then 0 to reach result
   * codes 106 and 103.
   */
  private static final String CHILD = "has_child_restrictions_on_pixel_intelligence_feature_capability";

  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() {
    // Lottie loads its composition on the test's thread; the result is posted to the main looper.
    LottieTask.EXECUTOR = Runnable::run;
    // Registers the fake under the phenotype, capability and partner authorities, so the flag,
    // capability and partner lookups made while the activity starts are answered from this test's
    // values.
    FakeWizardProvider.register("com.google.android.setupwizard.phenotype",
        "com.google.android.setupwizard.capability", "com.google.android.setupwizard.partner");
    FakeWizardProvider.flag("feature_enable_pixel_moment_page", "true");
    FakeWizardProvider.capability(CHILD, 2);
  }

  @After
  public void tearDown() {
    // momentLayoutSwitch is static, so an override set by one test would otherwise carry over to
    // later tests in the same process.
    MomentActivity.momentLayoutSwitch.resetOverride();
  }

  /**
   * Extras that start the activity as a wizard step: firstRun, the glif_v4_light theme and an
   * empty wizardBundle. Tests add extras such as isSetupFlow on top.
   */
  private static Intent wizardIntent() {
    return new Intent()
        .putExtra("firstRun", true)
        .putExtra("theme", "glif_v4_light")
        .putExtra("wizardBundle", new Bundle());
  }

  private static MomentActivity launch(Intent intent) {
    // setup() runs create, start, post-create, resume and visible, so any skip decision made
    // during startup has already finished the activity, or left it open, by the time get()
    // returns.
    return Robolectric.buildActivity(MomentActivity.class, intent).setup().get();
  }

  @Test
  public void itemCards_showEnabledItemsLogThemAndDoneEndsStep() throws Exception {
    // Only the chat and memory items are on, so circle stays GONE. The logged event must show
    // those two enabled and imagine, circle and add-me disabled.
    FakeWizardProvider.flag("feature_enable_pixel_chat_item_in_moment_page", "true");
    FakeWizardProvider.flag("feature_enable_pixel_memory_item_in_moment_page", "true");

    MomentActivity activity = launch(wizardIntent().putExtra("isSetupFlow", true));

    assertThat(activity.findViewById(R.id.chat_item_container).getVisibility()).isEqualTo(View.VISIBLE);
    assertThat(activity.findViewById(R.id.memory_item_container).getVisibility()).isEqualTo(View.VISIBLE);
    assertThat(activity.findViewById(R.id.circle_item_container).getVisibility()).isEqualTo(View.GONE);
    // lastMetric takes the newest entry, which here is the one logged during startup. The test
    // expects id 100 with messageType 5 and a serialized MomentItemsEvent under the message key,
    // with presenceBits 0x1f.
    Pair<Integer, Bundle> metric = lastMetric();
    assertThat(metric.first).isEqualTo(100);
    assertThat(metric.second.getInt("messageType")).isEqualTo(5);
    MomentItemsEvent event =
        MessageNano.mergeFrom(new MomentItemsEvent(), metric.second.getByteArray("message"));
    assertThat(event.presenceBits).isEqualTo(0x1f);
    assertThat(event.chatEnabled && event.memoryEnabled).isTrue();
    assertThat(event.imagineEnabled || event.circleEnabled || event.addMeEnabled).isFalse();

    GlifLayout layout = activity.findViewById(R.id.setup_wizard_layout);
    // The footer's primary button is the done path: the test expects RESULT_OK, a NEXT intent
    // carrying result code -1, and hasSeenMoment written to SharedPrefs.
    layout.getMixin(FooterBarMixin.class).getPrimaryButtonView().performClick();

    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_OK);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(-1);
    assertThat(SharedPrefs.get(context).getBoolean("hasSeenMoment", false)).isTrue();
  }

  @Test
  public void expressivePartner_expressiveStyleOuterCardsAndHeaderImage() {
    // Three partner switches are turned on; the test expects them to produce the expressive
    // DayNight theme and a header ImageView as the layout's first child.
    FakeWizardProvider.partner(
        "isExpressiveThemeSupported", "isExpressiveThemeEnabled", "isGlifExpressiveEnabled");
    FakeWizardProvider.flag("feature_enable_pixel_chat_item_in_moment_page", "true");
    FakeWizardProvider.flag("feature_enable_pixel_circle_item_in_moment_page", "true");
    FakeWizardProvider.flag("feature_enable_pixel_memory_item_in_moment_page", "true");

    MomentActivity activity = launch(wizardIntent());

    assertThat(Arrays.asList(activity.getTheme().getTheme()))
        .contains("com.google.android.pixel.setupwizard:style/SudThemeGlifV3.DayNight.Expressive");
    PromoCardView first = activity.findViewById(R.id.chat_item_container);
    PromoCardView middle = activity.findViewById(R.id.circle_item_container);
    PromoCardView last = activity.findViewById(R.id.memory_item_container);
    // With three visible cards, only the first card's a and the last card's b are true; both
    // fields of the middle card are false.
    assertThat(new boolean[] {first.a, first.b, middle.a, middle.b, last.a, last.b})
        .isEqualTo(new boolean[] {true, false, false, false, false, true});
    GlifLayout layout = activity.findViewById(R.id.setup_wizard_layout);
    ImageView header = (ImageView) layout.getChildAt(0);
    assertThat(header.getDrawable()).isNotNull();
    // The header must have both a drawable and the solid background color 0xFFF1F3F4.
    assertThat(((ColorDrawable) header.getBackground()).getColor()).isEqualTo(0xFFF1F3F4);
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the watermark measures real text
  public void illustratedPage_showsIllustrationAndWatermark() {
    // Forces the illustrated layout whatever its flag says; tearDown resets it.
    MomentActivity.momentLayoutSwitch.override("true");
    FakeWizardProvider.flag("enable_ace_screen", "true");
    FakeWizardProvider.flag("feature_enable_watermark", "true");
    // ACE eligibility arrives precomputed with only its first field true. The test expects this to
    // keep the activity open, with the moment screen shown and the agsa screen gone.
    Intent intent = wizardIntent().putExtra("ace_precalculated_data",
        new AceEligibilityData(true, false, false, false, false, false, null, false, false)
            .toPersistableBundle());

    MomentActivity activity = launch(intent);

    assertThat(activity.isFinishing()).isFalse();
    assertThat(activity.findViewById(R.id.moment_screen).getVisibility()).isEqualTo(View.VISIBLE);
    assertThat(activity.findViewById(R.id.agsa_screen).getVisibility()).isEqualTo(View.GONE);
    LottieAnimationView illustration = activity.findViewById(R.id.moment_header_illustration);
    // The placeholder animation is loaded and has played (Robolectric runs its frames at once).
    shadowOf(Looper.getMainLooper()).idle();
    assertThat(illustration.getComposition()).isNotNull();
    assertThat(illustration.getFrame()).isGreaterThan(0);
    // With feature_enable_watermark on, a view with id testDrawBackgroundIdentifier must exist in
    // the hierarchy.
    assertThat((Object) activity.findViewById(R.id.testDrawBackgroundIdentifier)).isNotNull();
  }

  /**
   * The cases run one after another on shared provider and SharedPrefs state, and each changes a
   * single input. Page flag off gives 101. Child capability 1 gives 106 and 0 gives 103. A single
   * enabled item gives 104, and the agsa assistance flag turns that into 105.
   */
  @Test
  public void skips_endStepWithTheirResultCodes() {
    FakeWizardProvider.flag("feature_enable_pixel_moment_page", "false");
    assertThat(resultOf(wizardIntent())).isEqualTo(101);

    // At its default the flag leaves it to the device feature, which this device lacks.
    FakeWizardProvider.flag("feature_enable_pixel_moment_page", "");
    assertThat(resultOf(wizardIntent())).isEqualTo(101);

    FakeWizardProvider.flag("feature_enable_pixel_moment_page", "true");
    FakeWizardProvider.capability(CHILD, 1);
    assertThat(resultOf(wizardIntent())).isEqualTo(106);
    FakeWizardProvider.capability(CHILD, 0);
    assertThat(resultOf(wizardIntent())).isEqualTo(103);

    // Only one item: nothing to choose between.
    FakeWizardProvider.capability(CHILD, 2);
    FakeWizardProvider.flag("feature_enable_pixel_chat_item_in_moment_page", "true");
    assertThat(resultOf(wizardIntent())).isEqualTo(104);
    FakeWizardProvider.flag("feature_enable_agsa_assistance_page", "true");
    assertThat(resultOf(wizardIntent())).isEqualTo(105);

    // Already seen, inside the setup flow.
    FakeWizardProvider.flag("feature_enable_agsa_assistance_page", "false");
    FakeWizardProvider.flag("feature_enable_pixel_memory_item_in_moment_page", "true");
    SharedPrefs.get(context).edit().putBoolean("hasSeenMoment", true).apply();
    // With two items enabled, only hasSeenMoment together with isSetupFlow is left to cause the
    // skip, and it reports 104, the same code as the single-item case.
    assertThat(resultOf(wizardIntent().putExtra("isSetupFlow", true))).isEqualTo(104);
  }

  @Test
  public void precalculatedExtras_skipTheScreenAsTheyDoTheWrappers() {
    MomentActivity.momentLayoutSwitch.override("true");
    FakeWizardProvider.flag("feature_enable_pearl_page", "true");
    FakeWizardProvider.flag("feature_enable_spoon_page", "true");
    FakeWizardProvider.flag("enable_ace_screen", "true");
    FakeWizardProvider.capability(
        "has_minor_restrictions_on_pixel_intelligence_feature_capability", 2);
    // The screenshots consent came over from another device; no ACE, and Spoon does not replace it.
    Intent extras = wizardIntent()
        .putExtra("skipPixelScreenshotsOptIn", new SkipOptInData(true, 2).toPersistableBundle())
        .putExtra("ace_precalculated_data",
            new AceEligibilityData(false, false, false, false, false, false, null, false, false)
                .toPersistableBundle());

    // The same extras go to the three wrapper activities first, which are expected to skip with
    // 10, 9 and 104; MomentActivity itself must then also finish with 104.
    WrapperSteps.assertSkipped(
        Robolectric.buildActivity(AgentWrapper.class, extras).setup().get(), 10);
    WrapperSteps.assertSkipped(
        Robolectric.buildActivity(SpoonWrapper.class, extras).setup().get(), 9);
    WrapperSteps.assertSkipped(
        Robolectric.buildActivity(AceWrapper.class, extras).setup().get(), 104);
    assertThat(resultOf(extras)).isEqualTo(104);
  }

  private static int resultOf(Intent intent) {
    MomentActivity activity = launch(intent);
    // Checks that the activity ended during startup before reading the code, so a page that stayed
    // open fails here instead of returning the shadow's unset result code.
    assertThat(activity.isFinishing()).isTrue();
    return shadowOf(activity).getResultCode();
  }

  private Pair<Integer, Bundle> lastMetric() {
    SetupCompatServiceInvoker metrics = SetupCompatServiceInvoker.get(context);
    // loggedMetrics holds (id, bundle) pairs in logging order. The last pair is returned, and get
    // throws if nothing was logged.
    return metrics.loggedMetrics.get(metrics.loggedMetrics.size() - 1);
  }
}
