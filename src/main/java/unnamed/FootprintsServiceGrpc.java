package unnamed;

import io.grpc.MethodDescriptor;

/** The Footprints service's method descriptors, built on first use. */
public final class FootprintsServiceGrpc {
  public static volatile MethodDescriptor<emq, emq> getMobileConsentsMethod;

  private FootprintsServiceGrpc() {}
}
