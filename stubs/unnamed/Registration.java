// Stand-in for the Play services phenotype client (not served here): a config package's
// declarative registration.
package unnamed;

import java.util.Map;

public final class Registration {
  public final boolean accountScoped;

  Registration(boolean accountScoped) {
    this.accountScoped = accountScoped;
  }

  public static Map<String, Registration> loadAll(Map<String, Registration> config) {
    return config;
  }
}
