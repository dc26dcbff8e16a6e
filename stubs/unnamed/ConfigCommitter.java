// Stand-in for the Play services phenotype client (not served here): commits the fetched
// configuration of a package, for the account when the registration is account-scoped.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConfigCommitter {
  private final PhenotypeContext phenotype;
  private final String configPackage;
  private final String accountName;

  public ConfigCommitter(
      PhenotypeContext phenotype, String configPackage, String accountName, boolean accountScoped) {
    this.phenotype = phenotype;
    this.configPackage = configPackage;
    this.accountName = accountScoped ? accountName : "";
  }

  public ListenableFuture<Object> commit(Object configuration) {
    return phenotype.client.commit(configPackage, accountName);
  }
}
