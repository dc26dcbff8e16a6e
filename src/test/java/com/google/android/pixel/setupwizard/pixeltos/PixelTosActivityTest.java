/*
 * Tests PixelTosActivity's skip and accept paths with Robolectric. A SetupCompatServiceInvoker is
 * installed as the metrics logger, and the static zzasl.RECEIVED list captures audit-record
 * requests. setUp installs the logger, empties the list and sets the SIM country to "us"; tearDown
 * removes the logger again. launch starts the activity with first-run wizard extras and a deferred
 * flag. Skips are checked through the last logged metric. Acceptance is driven by clickNext, and
 * its audit records are collected by awaitRecord, which polls because requests are recorded off
 * the main looper.
 */
package com.google.android.pixel.setupwizard.pixeltos;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.zzasl;
import com.google.android.pixel.setupwizard.TestApp;
import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.logging.MetricsLogger;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.android.setupdesign.span.LinkSpan;
import com.google.common.logging.nano.SetupWizardLogProto$PixelTosEvent;
import com.google.internal.api.auditrecording.external.nano.AuditRecord;
import com.google.internal.api.auditrecording.external.nano.AuditToken;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PixelTosActivityTest {

  /**
   * assertSkipped reads the last entry of this logger's loggedMetrics list.
   */
  private final SetupCompatServiceInvoker metrics = new SetupCompatServiceInvoker();

  @Before
  public void setUp() {
    MetricsLogger.setMetricsLoggerForTesting(metrics);
    // RECEIVED is static, so requests left from another test would shift the counts that
    // awaitRecord waits for.
    zzasl.RECEIVED.clear();
    setCountry("us");
  }

  @After
  public void tearDown() {
    MetricsLogger.setMetricsLoggerForTesting(null);
  }

  @Test
  public void skips_endWithFirstUserAndLogReason() throws Exception {
    // The reasons step through the cases. With show_pixel_tos unset, the reason is 1. With it on
    // but deferred setup, the reason is 2. With it on, not deferred and SIM country "gb", the
    // reason is 3. The property override stays in force for the rest of the test.
    assertSkipped(launch(false), 1);

    ShadowSystemProperties.override("setupwizard.feature.show_pixel_tos", "true");
    assertSkipped(launch(true), 2);

    setCountry("gb");
    assertSkipped(launch(false), 3);
  }

  @Test
  public void next_endsWithOkAndSendsAuditRecord() throws Exception {
    ShadowSystemProperties.override("setupwizard.feature.show_pixel_tos", "true");
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "1a2b3c4d5e6f7a8b");

    // With audit logging off, Next still finishes the screen, but no request may be recorded.
    ShadowSystemProperties.override("setupwizard.feature.log_pixel_tos_audit_records", "false");
    clickNext(launch(false));
    assertThat(zzasl.RECEIVED).isEmpty();
    ShadowSystemProperties.override("setupwizard.feature.log_pixel_tos_audit_records", "true");

    PixelTosActivity activity = launch(false);
    TextView message = activity.findViewById(R.id.message_text);
    assertThat(message.getText().toString()).contains("Terms of Service");
    // The first LinkSpan in the message is clicked; it must start WebDialogActivity with the terms
    // URL as its data.
    LinkSpan link = ((Spanned) message.getText()).getSpans(0, message.length(), LinkSpan.class)[0];
    link.onClick(message);
    Intent web = shadowOf(activity).getNextStartedActivity();
    assertThat(web.getComponent().getClassName())
        .isEqualTo("com.google.android.setupwizard.util.WebDialogActivity");
    assertThat(web.getDataString()).isEqualTo("https://www.example.com/terms");

    clickNext(activity);
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_OK);
    assertThat(shadowOf(activity).getNextStartedActivity().getAction())
        .isEqualTo("com.android.wizard.NEXT");
    // With no account on the device, the first record's only checked entity is the device, named
    // by the ANDROID_ID set above. The record must also carry event 79, context 125, and the two
    // message string ids in display order.
    AuditRecord deviceRecord = awaitRecord(1);
    assertThat(deviceRecord.entities[0].identifiers.androidDevice.androidId)
        .isEqualTo("1a2b3c4d5e6f7a8b");
    assertThat(deviceRecord.event.name).isEqualTo(79);
    assertThat(deviceRecord.uiContext.contextId).isEqualTo(125);
    assertThat(deviceRecord.uiContext.textDetails.androidSetupWizardPixelTosTextDetails.tosText
        .resourceIds).asList().containsExactly(R.string.pixel_tos_message, R.string.pixel_tos_details)
        .inOrder();

    // Adding an account with accountId user data changes the second record: entity 0 gets role 1
    // and the account's id, and the device moves to entity 1 with role 2.
    Account account = new Account("user@example.com", "com.google");
    AccountManager accountManager = AccountManager.get(RuntimeEnvironment.getApplication());
    shadowOf(accountManager).addAccount(account);
    accountManager.setUserData(account, "accountId", "obfuscated-42");
    clickNext(launch(false));
    AuditRecord accountRecord = awaitRecord(2);
    assertThat(accountRecord.entities[0].role).isEqualTo(1);
    assertThat(accountRecord.entities[0].identifiers.gaiaUser.obfuscatedGaiaId)
        .isEqualTo("obfuscated-42");
    assertThat(accountRecord.entities[1].role).isEqualTo(2);
    assertThat(accountRecord.entities[1].identifiers.androidDevice.androidId)
        .isEqualTo("1a2b3c4d5e6f7a8b");

    // Both requests carry the session kept in LocalPrefs.
    byte[] session = Base64.decode(LocalPrefs.get(activity).getString("audit_session_id", null),
        Base64.NO_WRAP);
    // Each request's token is parsed from its raw bytes and compared with the Base64 session from
    // LocalPrefs, so both records must share one session and use write mode 2 and component 63.
    for (zzasl.ReceivedRequest request : zzasl.RECEIVED) {
      assertThat(request.writeMode).isEqualTo(2);
      assertThat(request.componentId).isEqualTo(63);
      assertThat(MessageNano.mergeFrom(new AuditToken(), request.auditToken).sessionId)
          .isEqualTo(session);
    }
  }

  /**
   * setup() takes the activity through resume, so a skip decision has already set its result and
   * finishing state when launch returns.
   */
  private static PixelTosActivity launch(boolean deferred) {
    Intent launch = new Intent()
        .putExtra("firstRun", true)
        .putExtra("deferredSetup", deferred)
        .putExtra("theme", "glif_v4_light")
        .putExtra("wizardBundle", new Bundle());
    return Robolectric.buildActivity(PixelTosActivity.class, launch).setup().get();
  }

  private static void setCountry(String country) {
    TelephonyManager telephony =
        RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
    shadowOf(telephony).setSimCountryIso(country);
  }

  /**
   * A skip means RESULT_FIRST_USER plus finishing. The last metric must be message type 1, and its
   * byte payload must parse as a PixelTosEvent carrying the expected skip reason.
   */
  private void assertSkipped(PixelTosActivity activity, int reason) throws Exception {
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_FIRST_USER);
    assertThat(activity.isFinishing()).isTrue();
    Pair<Integer, Bundle> metric = metrics.loggedMetrics.get(metrics.loggedMetrics.size() - 1);
    assertThat(metric.second.getInt("messageType")).isEqualTo(1);
    SetupWizardLogProto$PixelTosEvent event = MessageNano.mergeFrom(
        new SetupWizardLogProto$PixelTosEvent(), metric.second.getByteArray("message"));
    assertThat(event.skipReason).isEqualTo(reason);
  }

  /**
   * findViewsWithText can also match other views that show the same text, so only a Button is
   * clicked. If no Button is found, get() throws and the test fails. Idling afterwards runs the
   * click's posted work.
   */
  private static void clickNext(PixelTosActivity activity) {
    ArrayList<View> buttons = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(
        buttons, activity.getText(R.string.pixel_tos_next_button), View.FIND_VIEWS_WITH_TEXT);
    buttons.stream().filter(view -> view instanceof Button).findFirst().get().performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * This polls for up to 500 rounds of idle plus 10 ms sleep, about 5 s. It then returns the
   * count-th request's single record, so awaitRecord(2) waits for two requests and parses the
   * second.
   */
  private static AuditRecord awaitRecord(int count) throws Exception {
    for (int i = 0; i < 500 && zzasl.RECEIVED.size() < count; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertThat(zzasl.RECEIVED).hasSize(count);
    zzasl.ReceivedRequest request = zzasl.RECEIVED.get(count - 1);
    assertThat(request.auditRecords).hasLength(1);
    return MessageNano.mergeFrom(new AuditRecord(), request.auditRecords[0]);
  }
}
