// Stands in for gRPC's protobuf-lite marshaller (ProtoLiteUtils.marshaller) for the recovered
// messages, which are plain holders whose schema is lost: they have no wire form, so a call that
// must send or read one fails.
package unnamed;

import io.grpc.MethodDescriptor;
import java.io.InputStream;

public final class frc implements MethodDescriptor.Marshaller<emq> {
  private final emq prototype;

  public frc(emq prototype) {
    this.prototype = prototype;
  }

  @Override
  public InputStream stream(emq value) {
    throw new UnsupportedOperationException("No wire form for " + prototype.getClass().getSimpleName());
  }

  @Override
  public emq parse(InputStream stream) {
    throw new UnsupportedOperationException("No wire form for " + prototype.getClass().getSimpleName());
  }
}
