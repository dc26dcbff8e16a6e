/*
 * gRPC client stub for the Footprints service. build lets AbstractStub make copies over the same
 * channel with changed call options, such as a deadline.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/** The client stub of the Footprints service (footprints.oneplatform.FootprintsService). */
public final class FootprintsServiceStub extends AbstractStub<FootprintsServiceStub> {
  public FootprintsServiceStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  protected FootprintsServiceStub build(Channel channel, CallOptions callOptions) {
    return new FootprintsServiceStub(channel, callOptions);
  }
}
