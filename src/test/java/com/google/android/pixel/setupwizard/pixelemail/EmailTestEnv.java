package com.google.android.pixel.setupwizard.pixelemail;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.pixel.setupwizard.FakeProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The hosts of the email steps: a local email-preference server that Gservices' URL rules point
 * the endpoint at, the wizard manager's providers, and the device's account.
 */
public final class EmailTestEnv implements AutoCloseable {

  /** A host's provider: call() answers with the values, query() lists the string values. */
  public static class HostProvider extends FakeProvider {
    public final Bundle values = new Bundle();

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      return new Bundle(values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String o) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
      for (String key : values.keySet()) {
        if (key.startsWith(args[0])) {
          cursor.addRow(new Object[] {key, values.getString(key)});
        }
      }
      return cursor;
    }
  }

  /** The requests the server got: method, URI, Authorization header and body. */
  public final List<String[]> requests = new CopyOnWriteArrayList<>();
  /** The server's answer per method: status code and body. */
  public final Map<String, Object[]> answers = new ConcurrentHashMap<>();
  private final HttpServer mServer;

  public EmailTestEnv() throws IOException {
    mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    mServer.createContext("/", exchange -> {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      requests.add(new String[] {exchange.getRequestMethod(), exchange.getRequestURI().toString(),
          exchange.getRequestHeaders().getFirst("Authorization"), body});
      Object[] answer = answers.get(exchange.getRequestMethod());
      byte[] bytes = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders((Integer) answer[0], bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    mServer.start();
    provider("com.google.android.gsf.gservices").values.putString("url:pixel_email",
        "https://accesspoints.googleapis.com/ rewrite http://127.0.0.1:"
            + mServer.getAddress().getPort() + "/");
  }

  public static HostProvider provider(String authority) {
    return Robolectric.setupContentProvider(HostProvider.class, authority);
  }

  public static Account addAccount(String name) {
    Account account = new Account(name, "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(account);
    return account;
  }

  /** Lets the main looper run until {@code done} holds, while the background threads work. */
  public static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Override
  public void close() {
    mServer.stop(0);
  }
}
