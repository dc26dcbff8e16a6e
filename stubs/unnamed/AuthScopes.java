// Stands in for Play services' gRPC auth scopes (not served): the OAuth scopes and extra
// parameters of a call.
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public final class AuthScopes {
  public final ImmutableSet<OAuthScope> scopes;
  public final ImmutableMap<String, String> extras;

  public AuthScopes(ImmutableSet<OAuthScope> scopes, ImmutableMap<String, String> extras) {
    this.scopes = scopes;
    this.extras = extras;
  }
}
