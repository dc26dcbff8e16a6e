// Stands in for an HTTP client library's transport that the merged lambdas name (not served).
package unnamed;

public final class HttpTransport {
  public static final Object shared = new Object();
  public final HttpClient client;

  public HttpTransport(HttpClient client) {
    this.client = client;
  }
}
