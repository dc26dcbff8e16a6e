// Stands in for an HTTP client library's builder that the merged lambdas name (not served).
package unnamed;

public final class HttpClientBuilder {
  public int timeoutMillis;
  public boolean retryEnabled;
}
