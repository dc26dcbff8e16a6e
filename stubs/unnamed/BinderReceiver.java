// Stands in for grpc-binder's IBinderReceiver (not served): it receives the server's binder, which
// the endpoint service returns from onBind.
package unnamed;

import android.os.IBinder;

public final class BinderReceiver {
  public IBinder binder;
}
