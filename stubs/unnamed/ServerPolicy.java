// Stands in for grpc-binder's ServerSecurityPolicy (not served). DEFAULT checks nothing at the
// transport: each service checks its callers itself (see CompanionServices' package policy).
package unnamed;

public final class ServerPolicy {
  public static final ServerPolicy DEFAULT = new ServerPolicy();
}
