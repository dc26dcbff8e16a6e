/*
 * Robolectric tests for ClosingActivity's email opt-in offer. EmailTestEnv adds a fake account,
 * answers each HTTP method with a status and body, and records the requests. The constructor swaps
 * the metrics logger for a recording SetupCompatServiceInvoker, and tearDown undoes that. Tests
 * click the offer's buttons and dialogs, then check the POST body, the result code, the NEXT
 * intent and the last logged opt-in event. Other tests check when the page skips itself, using
 * capability, phenotype and prefs values, and which theme it picks from partner values.
 */
package com.google.android.pixel.setupwizard.user;

import com.google.android.pixel.setupwizard.TestApp;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.logging.MetricsLogger;
import com.google.android.pixel.setupwizard.pixelemail.EmailTestEnv;
import com.google.android.pixel.setupwizard.util.SharedPrefs;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.span.LinkSpan;
import com.google.common.logging.nano.SetupWizardLogProto$PixelEmailOptInEvent;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ClosingActivityTest {

  /**
   * JUnit builds a new instance for each test, so each test gets its own env and recorder;
   * tearDown closes env.
   */
  private final EmailTestEnv env = new EmailTestEnv();
  private final SetupCompatServiceInvoker metrics = new SetupCompatServiceInvoker();

  /**
   * Runs after the field initialisers, so metrics exists when it is installed, and before any
   * activity is built.
   */
  public ClosingActivityTest() throws Exception {
    MetricsLogger.setMetricsLoggerForTesting(metrics);
  }

  @After
  public void tearDown() {
    env.close();
    // Resetting to null stops later test classes from logging into this instance's recorder.
    MetricsLogger.setMetricsLoggerForTesting(null);
  }

  private static Intent wizardIntent() {
    return new Intent().putExtra("firstRun", true).putExtra("wizardBundle", new Bundle());
  }

  private static GlifLayout layout(Activity activity) {
    return activity.findViewById(R.id.setup_wizard_layout);
  }

  /** The visible button showing {@code text}, or null. */
  private static Button button(Activity activity, String text) {
    ArrayList<View> found = new ArrayList<>();
    layout(activity).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    // Only the first match is used. It is cast to Button, so text found on a view of another kind
    // would throw.
    return found.isEmpty() ? null : (Button) found.get(0);
  }

  /** Launches the page and waits until the offer is shown. */
  private static ClosingActivity launchOffer() throws Exception {
    // The account has to exist before the page is built.
    EmailTestEnv.addAccount("user@example.com");
    ClosingActivity activity =
        Robolectric.buildActivity(ClosingActivity.class, wizardIntent()).setup().get();
    // The offer's buttons may not exist right after setup(), so the method polls until No thanks
    // is present before returning.
    EmailTestEnv.waitFor(() -> button(activity, "No thanks") != null);
    return activity;
  }

  /**
   * Takes the last logged pair and asserts its messageType is 2, then parses the bytes under
   * message into the event. It fails if nothing was logged yet.
   */
  private SetupWizardLogProto$PixelEmailOptInEvent lastEvent() throws Exception {
    Bundle bundle = metrics.loggedMetrics.get(metrics.loggedMetrics.size() - 1).second;
    assertThat(bundle.getInt("messageType")).isEqualTo(2);
    return MessageNano.mergeFrom(
        new SetupWizardLogProto$PixelEmailOptInEvent(), bundle.getByteArray("message"));
  }

  @Test
  public void optIn_savesOptedInAndEndsOk() throws Exception {
    // Each answer is a status code and a body for requests of that method; here GET reports the
    // current state OPTED_OUT.
    env.answers.put("GET", new Object[] {200, "{\"pixelEmailOptInState\":\"OPTED_OUT\"}"});
    env.answers.put("POST", new Object[] {200, "{}"});
    ClosingActivity activity = launchOffer();

    TextView text = layout(activity).getDescriptionTextView();
    // The description ends with the Learn more link, a blank line and then the closing line.
    assertThat(text.getText().toString()).endsWith("Learn more\n\nYour phone is ready to use.");
    // The first LinkSpan in the description is taken; clicking it must start an ACTION_VIEW intent
    // with toastForFailureMsg set.
    LinkSpan link = ((Spanned) text.getText()).getSpans(0, text.length(), LinkSpan.class)[0];
    link.onClick(text);
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertThat(view.getAction()).isEqualTo(Intent.ACTION_VIEW);
    assertThat(view.getBooleanExtra("toastForFailureMsg", false)).isTrue();

    button(activity, "Yes, I'm in").performClick();
    EmailTestEnv.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

    // Each recorded request is an array of strings. This test reads the method at index 0 and the
    // body at index 3.
    String[] post = env.requests.get(env.requests.size() - 1);
    assertThat(post[0]).isEqualTo("POST");
    assertThat(post[3]).isEqualTo("{\"pixelEmailOptInState\":\"OPTED_IN\"}");
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_OK);
    assertThat(shadowOf(activity).getNextStartedActivity().getAction())
        .isEqualTo("com.android.wizard.NEXT");
    assertThat(SharedPrefs.get(activity).getBoolean("email_opt_in_was_launched", false)).isTrue();
    SetupWizardLogProto$PixelEmailOptInEvent event = lastEvent();
    // After GET answered OPTED_OUT and a successful OPTED_IN POST, the event's visibility,
    // original state and saved state must be 1, 2 and 1.
    assertThat(new int[] {event.optInVisibility, event.originalState, event.savedState})
        .isEqualTo(new int[] {1, 2, 1});
  }

  @Test
  public void noThanks_failedSaveWithoutWifi_offersWifiSettings() throws Exception {
    env.answers.put("GET", new Object[] {200, "{\"pixelEmailOptInState\":\"OPTED_IN\"}"});
    // The 500 answer makes the save fail.
    env.answers.put("POST", new Object[] {500, "{}"});
    ClosingActivity activity = launchOffer();

    button(activity, "No thanks").performClick();
    EmailTestEnv.waitFor(() -> ShadowDialog.getLatestDialog() != null);

    assertThat(env.requests.get(env.requests.size() - 1)[3])
        .isEqualTo("{\"pixelEmailOptInState\":\"OPTED_OUT\"}");
    // The failed save logs savedState 5. No activity is started yet, because the page waits on the
    // dialog.
    assertThat(lastEvent().savedState).isEqualTo(5);
    assertThat(shadowOf(activity).peekNextStartedActivity()).isNull();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The dialog's positive button opens the Wi-Fi picker with firstRun set.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    EmailTestEnv.waitFor(() -> true);
    Intent wifi = shadowOf(activity).getNextStartedActivity();
    assertThat(wifi.getAction()).isEqualTo("android.net.wifi.PICK_WIFI_NETWORK");
    assertThat(wifi.getBooleanExtra("firstRun", false)).isTrue();
  }

  @Test
  public void noThanks_failedSave_skipsFromTheDialogOrAtOnceOnWifi() throws Exception {
    env.answers.put("GET", new Object[] {200, "{\"pixelEmailOptInState\":\"OPTED_IN\"}"});
    env.answers.put("POST", new Object[] {500, "{}"});
    ClosingActivity activity = launchOffer();
    button(activity, "No thanks").performClick();
    EmailTestEnv.waitFor(() -> ShadowDialog.getLatestDialog() != null);
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    EmailTestEnv.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_FIRST_USER);
    assertThat(shadowOf(activity).getNextStartedActivity().getAction())
        .isEqualTo("com.android.wizard.NEXT");

    // With Wi-Fi as the default network, nothing is bound to the process and no dialog shows.
    ShadowDialog.reset();
    // Marks Wi-Fi as the connected default network. ShadowDialog.reset above clears the first
    // dialog, so the null check below sees only this launch.
    shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    // A second launch in the same test; the GET and POST answers, including the 500, still apply.
    ClosingActivity onWifi = launchOffer();
    button(onWifi, "No thanks").performClick();
    EmailTestEnv.waitFor(() -> shadowOf(onWifi).peekNextStartedActivity() != null);
    assertThat(ShadowDialog.getLatestDialog()).isNull();
    assertThat(shadowOf(onWifi).getResultCode()).isEqualTo(Activity.RESULT_FIRST_USER);
  }

  @Test
  public void skippedByCapabilityUnicornAccountOrDeferredRerun() {
    EmailTestEnv.HostProvider capability =
        EmailTestEnv.provider("com.google.android.setupwizard.capability");
    EmailTestEnv.HostProvider phenotype =
        EmailTestEnv.provider("com.google.android.setupwizard.phenotype");
    phenotype.values.putBoolean("is_unicorn_child_account", true);
    String key = "should_show_pixel_email_page_capability";

    // With the child-account flag true and no capability value, the page skips.
    assertThat(skipped(wizardIntent())).isTrue();
    capability.values.putInt(key, 1);
    // Capability 1 shows the page even for the child account.
    assertThat(skipped(wizardIntent())).isFalse();
    capability.values.putInt(key, 2);
    phenotype.values.putBoolean("is_unicorn_child_account", false);
    // Capability 2 with the child flag false skips.
    assertThat(skipped(wizardIntent())).isTrue();

    capability.values.putInt(key, 1);
    // The deferred intent has no firstRun or wizardBundle extras.
    Intent deferred = new Intent().putExtra("deferredSetup", true);
    assertThat(skipped(deferred)).isFalse();
    // commit() writes at once, so the next create sees email_opt_in_was_launched and the deferred
    // rerun skips.
    SharedPrefs.get(capability.getContext()).edit()
        .putBoolean("email_opt_in_was_launched", true).commit();
    assertThat(skipped(deferred)).isTrue();
  }

  @Test
  public void extendedPartnerStyle_needsDayNightAndExtendedConfig() {
    EmailTestEnv.HostProvider partner =
        EmailTestEnv.provider("com.google.android.setupwizard.partner");
    partner.values.putBoolean("isSuwDayNightEnabled", true);
    assertThat(styles()).contains("com.google.android.pixel.setupwizard:style/SetupWizardPartnerResource");
    partner.values.putBoolean("isExtendedPartnerConfigEnabled", true);
    assertThat(styles()).contains("com.google.android.pixel.setupwizard:style/BCStylePartnerResource");
  }

  @Test
  @Config(qualifiers = "night")
  public void nightMode_darkPageOnlyWithPartnersDayNight() {
    EmailTestEnv.HostProvider partner =
        EmailTestEnv.provider("com.google.android.setupwizard.partner");
    assertThat(isLightTheme()).isTrue();
    partner.values.putBoolean("isSuwDayNightEnabled", true);
    assertThat(isLightTheme()).isFalse();
  }

  /** Whether the page's theme is a light one. */
  private static boolean isLightTheme() {
    ClosingActivity activity =
        Robolectric.buildActivity(ClosingActivity.class, wizardIntent()).create().get();
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true);
    // A boolean attribute resolves to nonzero data when it is true.
    return value.data != 0;
  }

  /** The styles the page's theme holds. */
  private static List<String> styles() {
    ClosingActivity activity =
        Robolectric.buildActivity(ClosingActivity.class, wizardIntent()).create().get();
    // Lists the theme's applied styles as strings.
    return Arrays.asList(activity.getTheme().getTheme());
  }

  /** Whether the page ended at once with RESULT_FIRST_USER, as the wizard manager sees it. */
  private static boolean skipped(Intent intent) {
    ClosingActivity activity =
        Robolectric.buildActivity(ClosingActivity.class, intent).create().get();
    // Both checks are needed: a page that finished with another code does not count as skipped.
    return activity.isFinishing()
        && shadowOf(activity).getResultCode() == Activity.RESULT_FIRST_USER;
  }
}
