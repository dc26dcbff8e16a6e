/*
 * Robolectric tests for AssistiveOptionsActivity, launched with first-run wizard extras. setUp
 * registers FakeWizardProvider under the voice access and appearance authorities, and each test
 * puts provider answers before launching. The answers and a system property decide which rows the
 * page shows. The first test clicks each row in turn and reads the started intents from the
 * activity's shadow, in the order they were started, then checks the result code and prefs.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.setupcompat.template.FooterBarMixin;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.AccessibilityLauncher;

@RunWith(RobolectricTestRunner.class)
public class AssistiveOptionsActivityTest {
  private static final String VOICE_ACCESS =
      "com.google.android.apps.accessibility.voiceaccess.setupwizard.pixel.provider";
  private static final String MATCHA = "com.android.settings.matcha.accessibilityappearanceprovider";

  private AssistiveOptionsActivity activity;

  @Before
  public void setUp() {
    // register clears ANSWERS before registering, so answers put by an earlier test never reach
    // this one; each test must put its own answers before calling launch.
    FakeWizardProvider.register(VOICE_ACCESS, MATCHA);
  }

  /**
   * Builds the page the way the wizard starts it. setup() runs the lifecycle up to resume, so the
   * rows are laid out and their visibility is set before the method returns.
   */
  private AssistiveOptionsActivity launch() {
    Intent intent = new Intent()
        .putExtra("firstRun", true)
        .putExtra("theme", "glif_v4_light")
        .putExtra("wizardBundle", new Bundle());
    return Robolectric.buildActivity(AssistiveOptionsActivity.class, intent).setup().get();
  }

  /**
   * Reads from the activity field, so a test must assign activity before calling it.
   */
  private int visibility(int id) {
    return activity.findViewById(id).getVisibility();
  }

  @Test
  public void rows_openTheirSettingsAndVoiceAccessEndsStep() {
    Bundle languages = new Bundle();
    languages.putStringArray("fetchSupportedLanguages", new String[] {"en", "fr"});
    // FakeWizardProvider.call looks up its argument, or its method when the argument is null, so
    // this bundle answers any call named fetchSupportedLanguages.
    FakeWizardProvider.ANSWERS.put("fetchSupportedLanguages", languages);
    Bundle matcha = new Bundle();
    matcha.putBoolean("MATCHA_IS_FEATURE_SUPPORTED", true);
    // With this answer the appearance row shows; the second test puts no such answer, so that call
    // gets an empty bundle.
    FakeWizardProvider.ANSWERS.put("METHOD_IS_MATCHA_SUPPORTED", matcha);
    activity = launch();
    assertThat(visibility(R.id.a11y_button)).isEqualTo(View.VISIBLE);
    assertThat(visibility(R.id.locale_picker_button)).isEqualTo(View.VISIBLE);
    assertThat(visibility(R.id.matcha_button)).isEqualTo(View.VISIBLE);
    // Titled rows, under the page's heading.
    TextView row = activity.findViewById(R.id.a11y_button);
    assertThat(row.getText().toString()).isEqualTo(activity.getString(R.string.assistive_a11y_item));
    ViewGroup layout = activity.findViewById(R.id.setup_wizard_layout);
    ArrayList<View> heading = new ArrayList<>();
    layout.findViewsWithText(
        heading, activity.getString(R.string.assistive_options_headline), View.FIND_VIEWS_WITH_TEXT);
    // The row's parent has to sit after the heading among the layout's children. heading.get(0)
    // throws if no view holds the headline text.
    assertThat(layout.indexOfChild((View) row.getParent()))
        .isGreaterThan(layout.indexOfChild(heading.get(0)));

    activity.findViewById(R.id.a11y_button).performClick();
    // getNextStartedActivityForResult removes the intent it returns, so each later call in this
    // test sees the next started activity.
    IntentForResult a11y = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(a11y.intent.getAction()).isEqualTo("android.settings.ACCESSIBILITY_SETTINGS_FOR_SUW");
    assertThat(a11y.intent.getBooleanExtra("firstRun", false)).isTrue();
    shadowOf(activity).receiveResult(a11y.intent, Activity.RESULT_OK, null);
    assertThat(AccessibilityLauncher.getInstance(activity).accessibilityLaunched).isTrue();

    activity.findViewById(R.id.matcha_button).performClick();
    IntentForResult appearance = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(appearance.intent.getAction())
        .isEqualTo("com.google.android.settings.matcha.ACCESSIBILITY_APPEARANCE_SETTINGS");
    assertThat(appearance.requestCode).isEqualTo(10004);

    // Request code 12003 and this action match what LocaleSetupWrapperTest expects from its own
    // picker launch.
    activity.findViewById(R.id.setup_locale_entry_button).performClick();
    IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(picker.intent.getAction())
        .isEqualTo("com.google.android.settings.localepicker.LOCALE_REGION_PICKER");
    assertThat(picker.requestCode).isEqualTo(12003);

    activity.findViewById(R.id.locale_picker_button).performClick();
    // Clicking the row with id locale_picker_button sets both prefs and ends the page with 121.
    assertThat(LocalPrefs.get(activity).getBoolean("autoStartOnReboot", false)).isTrue();
    assertThat(LocalPrefs.get(activity).getBoolean("hasChosenLocale", false)).isTrue();
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(121);
    // The page also starts the NEXT intent, which carries the same 121 as its ResultCode extra.
    IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(next.intent.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(121);

    // Back from the next step: the flow no longer restarts on reboot.
    shadowOf(activity).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
    assertThat(LocalPrefs.get(activity).getBoolean("autoStartOnReboot", true)).isFalse();
  }

  @Test
  public void rows_hiddenWithoutSupportOrWhenPropertyOff() {
    // With the property off, no appearance answer and languages en-US and fr, all three rows are
    // expected to be GONE.
    ShadowSystemProperties.override("setupwizard.show_a11y_button", "false");
    Bundle languages = new Bundle();
    languages.putStringArray("fetchSupportedLanguages", new String[] {"en-US", "fr"});
    FakeWizardProvider.ANSWERS.put("fetchSupportedLanguages", languages);
    activity = launch();

    assertThat(visibility(R.id.a11y_button)).isEqualTo(View.GONE);
    assertThat(visibility(R.id.locale_picker_button)).isEqualTo(View.GONE);
    assertThat(visibility(R.id.matcha_button)).isEqualTo(View.GONE);
  }
}
