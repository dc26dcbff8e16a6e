/*
 * Tests the step that loads an email preference state. It needs a device account, and it fetches
 * the state with a bearer token from the local server that EmailTestEnv stands up. It caches the
 * state in PixelEmailHelper and ends with the wizard result. Without an account, or without a
 * state in the answer, it ends 101; with the offer property off it ends RESULT_FIRST_USER and
 * sends no request.
 */
package com.google.android.pixel.setupwizard.pixelemail;

import com.google.android.pixel.setupwizard.TestApp;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoadPixelEmailActivityTest {

  /**
   * A server is started for each test instance; the constructor declares throws because
   * EmailTestEnv's constructor can throw IOException.
   */
  private final EmailTestEnv env = new EmailTestEnv();

  public LoadPixelEmailActivityTest() throws Exception {}

  @After
  public void tearDown() {
    // Stops the server after each test so its port is freed.
    env.close();
  }

  private static LoadPixelEmailActivity launch() {
    Intent intent = new Intent().putExtra("firstRun", true).putExtra("wizardBundle", new Bundle());
    return Robolectric.buildActivity(LoadPixelEmailActivity.class, intent).setup().get();
  }

  @Test
  public void load_fetchesStateFromServer_cachesItAndEndsOk() throws Exception {
    Account account = EmailTestEnv.addAccount("user@example.com");
    // The server answers every GET with status 200 and this body.
    env.answers.put("GET", new Object[] {200, "{\"pixelEmailOptInState\":\"OPTED_OUT\"}"});

    LoadPixelEmailActivity activity = launch();
    // waitFor idles the main looper up to 500 times, 10 ms apart, until the activity is finishing.
    EmailTestEnv.waitFor(activity::isFinishing);

    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_OK);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(-1);
    String[] request = env.requests.get(0);
    assertThat(request[0]).isEqualTo("GET");
    assertThat(request[1])
        .isEqualTo("/v2/pixelEmailPreferences?country_code=us&language=en-US");
    String token = AccountManager.get(activity)
        .peekAuthToken(account, "oauth2:https://www.googleapis.com/auth/pixel.email");
    // The Authorization header must be "Bearer " plus the token that AccountManager holds for that
    // scope.
    assertThat(request[2]).isEqualTo("Bearer " + token);
    // getNow(null) returns the value only if the future is already complete, so the state must be
    // cached without a further request.
    assertThat(PixelEmailHelper.get(activity).getOptInState(false).getNow(null))
        .isEqualTo("OPTED_OUT");
  }

  @Test
  public void load_withoutAccountOrStateInAnswer_endsWithException() throws Exception {
    LoadPixelEmailActivity noAccount = launch();
    EmailTestEnv.waitFor(noAccount::isFinishing);
    assertThat(shadowOf(noAccount).getResultCode()).isEqualTo(101);
    // Without an account, no request reaches the server.
    assertThat(env.requests).isEmpty();

    EmailTestEnv.addAccount("user@example.com");
    // A body without pixelEmailOptInState gives 101 after exactly one request.
    env.answers.put("GET", new Object[] {200, "{}"});
    LoadPixelEmailActivity noState = launch();
    EmailTestEnv.waitFor(noState::isFinishing);
    assertThat(shadowOf(noState).getResultCode()).isEqualTo(101);
    assertThat(env.requests).hasSize(1);
  }

  @Test
  public void offerTurnedOff_endsAtOnceWithFirstUser() {
    ShadowSystemProperties.override("setupwizard.feature.show_pixel_email_offer", "false");
    EmailTestEnv.addAccount("user@example.com");

    LoadPixelEmailActivity activity = launch();

    // With the offer off, the activity is already finishing when setup() returns, with no waiting
    // needed.
    assertThat(activity.isFinishing()).isTrue();
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_FIRST_USER);
    assertThat(env.requests).isEmpty();
  }
}
