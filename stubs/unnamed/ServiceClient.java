// Stands in for an HTTP client library's service client that the merged lambdas name (not served).
package unnamed;

import android.content.Context;

public final class ServiceClient {
  public final Context context;
  public final HttpTransport transport;

  public ServiceClient(Context context, HttpTransport transport) {
    this.context = context;
    this.transport = transport;
  }
}
