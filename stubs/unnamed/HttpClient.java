// Stands in for an HTTP client library's client that the merged lambdas name (not served).
package unnamed;

public final class HttpClient {
  public final int timeoutMillis;
  public final boolean retryEnabled;

  public HttpClient(HttpClientBuilder builder) {
    timeoutMillis = builder.timeoutMillis;
    retryEnabled = builder.retryEnabled;
  }
}
