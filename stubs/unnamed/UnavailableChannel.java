// Stands in for the channel to the Footprints service (a server not here): every call closes at
// once with UNAVAILABLE.
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

public final class UnavailableChannel extends Channel {
  @Override
  public <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(
      MethodDescriptor<RequestT, ResponseT> method, CallOptions callOptions) {
    return new ClientCall<RequestT, ResponseT>() {
      @Override
      public void start(Listener<ResponseT> listener, Metadata headers) {
        listener.onClose(Status.UNAVAILABLE.withDescription("No Footprints service here"), new Metadata());
      }

      @Override
      public void request(int numMessages) {}

      @Override
      public void cancel(String message, Throwable cause) {}

      @Override
      public void halfClose() {}

      // Messages and requests are dropped here, and the listener gets only the close, never
      // headers or messages as from a live call.
      @Override
      public void sendMessage(RequestT message) {}
    };
  }

  @Override
  public String authority() {
    return "footprints.invalid";
  }
}
