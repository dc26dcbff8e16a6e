// Stands in for Play services' gRPC auth call option (not served): the OAuth scopes of a call.
package unnamed;

import io.grpc.CallOptions;

public final class ScopesOption {
  public static final CallOptions.Key<ScopesOption> KEY = CallOptions.Key.create("scopes");

  public final AuthScopes scopes;

  public ScopesOption(AuthScopes scopes) {
    this.scopes = scopes;
  }
}
