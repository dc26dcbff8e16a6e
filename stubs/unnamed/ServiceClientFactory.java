// Stands in for an HTTP client library's factory that the merged lambdas name (not served).
package unnamed;

public final class ServiceClientFactory {
  public static final int marker = 0;
}
