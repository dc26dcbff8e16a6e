// Stands in for grpc-binder's BinderServerBuilder (not served): what the endpoint service's inlined
// build reads from it, the binder server's settings and the flag that allows one build only.
package unnamed;

public final class EndpointServerBuilder {
  public final BinderServerConfig serverConfig = new BinderServerConfig();
  public boolean built;

  public EndpointServerBuilder(ComponentAddress listenAddress) {
    serverConfig.listenAddress = listenAddress;
  }
}
