/*
 * Runs the head-start sync task against a local HTTP server and checks the request it sends and
 * the metrics it logs. setUp starts the server on a free port and publishes its address through
 * the static endpoint field. The fake SetupWizardProvider returns that field for the
 * pixel_headstart_endpoint partner feature and is registered under both authorities. setUp also
 * swaps in a recording metrics logger, and tearDown stops the server and restores the logger. The
 * server records each request's Authorization and session headers as one string and answers with
 * the code held in status.
 */
package com.google.android.pixel.setupwizard.tasks;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import com.google.android.pixel.setupwizard.FakeProvider;
import com.google.android.pixel.setupwizard.logging.MetricsLogger;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.HeadStartSyncTask;
import unnamed.TaskManagerBinder;

@RunWith(RobolectricTestRunner.class)
public class HeadstartProfileFetcherTest {
  /**
   * Static because Robolectric creates the provider instance, and the provider reads the address
   * from here.
   */
  static String endpoint;
  final List<String> requests = new ArrayList<>();
  final SetupCompatServiceInvoker metrics = new SetupCompatServiceInvoker();
  HttpServer server;
  /**
   * Response code the handler sends; a test may change it before fetching, as the failure test
   * does with 500.
   */
  int status = 200;

  @Before
  public void setUp() throws Exception {
    // Port 0 lets the system pick a free port, which is read back below to build the endpoint.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/profile", exchange -> {
      // Joins the two header values with a space, so token1 and session 42 give "Bearer token1
      // 42"; a header that was not sent would appear as null.
      requests.add(exchange.getRequestHeaders().getFirst("Authorization") + " "
          + exchange.getRequestHeaders().getFirst("X-PHS-SUW-SESSION-ID"));
      byte[] body = "{\"status\":\"SETUP_WIZARD_PROFILE_STATUS_FOUND\"}".getBytes(StandardCharsets.UTF_8);
      // The same found-status body goes out whatever the code, so with 500 the task still gets a
      // body but must treat the request as failed.
      exchange.sendResponseHeaders(status, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    // The partner config points the fetch at the local server, through the ws: rewrite.
    endpoint = "ws://127.0.0.1:" + server.getAddress().getPort() + "/profile";
    // Both authorities map to the same fake class, so whichever one the task queries for the
    // endpoint or the session id gets an answer.
    Robolectric.setupContentProvider(SetupWizardProvider.class, "com.google.android.setupwizard.phenotype");
    Robolectric.setupContentProvider(SetupWizardProvider.class, "com.google.android.setupwizard.partner");
    MetricsLogger.setMetricsLoggerForTesting(metrics);
  }

  @After
  public void tearDown() {
    server.stop(0);
    MetricsLogger.setMetricsLoggerForTesting(null);
  }

  static PersistableBundle fetch() throws Exception {
    return TaskManagerServiceTest.run(HeadStartSyncTask.INSTANCE.encodeArgs(new PersistableBundle()))
        .getPersistableBundle(TaskManagerBinder.RESULT);
  }

  static void addAccount() {
    Account account = new Account("user@gmail.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(account);
    // The token is stored under this scope, so the task's token request gets token1, which then
    // appears in the Authorization header.
    AccountManager.get(RuntimeEnvironment.getApplication()).setAuthToken(account, "oauth2:https://www.googleapis.com/auth/pixel.email", "token1");
  }

  @Test
  public void fetchesTheProfileWithTokenAndSession_andLogsItsStatus() throws Exception {
    addAccount();

    assertThat(fetch().getBoolean("success")).isTrue();

    // Exactly one request, carrying the stored token and the session id 42 from the provider.
    assertThat(requests).containsExactly("Bearer token1 42");
    assertThat(metrics.loggedMetrics).hasSize(1);
    Bundle event = metrics.loggedMetrics.get(0).second;
    assertThat(event.getInt("messageType")).isEqualTo(10);
    // Exactly one metrics event is logged, and its message bytes carry the status text from the
    // server's body.
    assertThat(new String(event.getByteArray("message"), StandardCharsets.UTF_8)).contains("SETUP_WIZARD_PROFILE_STATUS_FOUND");
  }

  @Test
  public void failedFetch_andNoAccount_answerFalse() throws Exception {
    // Without an account the task answers false before sending any request.
    assertThat(fetch().getBoolean("success")).isFalse();
    assertThat(requests).isEmpty();

    addAccount();
    status = 500;
    assertThat(fetch().getBoolean("success")).isFalse();
    assertThat(requests).hasSize(1);
    // The error code reaches the logged message as text, so the 500 set above shows up there.
    assertThat(new String(metrics.loggedMetrics.get(0).second.getByteArray("message"), StandardCharsets.UTF_8))
        .contains("Request failed with code: 500");
  }

  /** The wizard manager's phenotype (partner config) and partner providers. */
  public static class SetupWizardProvider extends FakeProvider {
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      Bundle result = new Bundle();
      // Any other method or feature gets an empty bundle rather than null.
      if ("getPartnerFeature".equals(method) && "pixel_headstart_endpoint".equals(arg)) {
        result.putString(arg, endpoint);
      } else if ("getSuwSessionId".equals(method)) {
        // The session id is answered as a long under suwSessionIdInt64; the test expects it as 42
        // in the request header.
        result.putLong("suwSessionIdInt64", 42L);
      }
      return result;
    }
  }
}
