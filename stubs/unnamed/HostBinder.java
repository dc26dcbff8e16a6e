// Stands in for grpc-binder's LeakSafeOneWayBinder (not served): the binder the endpoint service
// returns from onBind. A FIRST_CALL_TRANSACTION carries one call: the full method name and the
// request bytes in; the status code, its description and the response bytes back.
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class HostBinder extends Binder {
  private final BinderServer server;

  HostBinder(BinderServer server) {
    this.server = server;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != FIRST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    BinderServer.Call call;
    try {
      call = server.call(Binder.getCallingUid(), data.readString(), data.createByteArray());
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new RemoteException("Interrupted waiting for the call");
    }
    reply.writeInt(call.status.getCode().value());
    reply.writeString(call.status.getDescription());
    reply.writeByteArray(call.response.toByteArray());
    return true;
  }
}
