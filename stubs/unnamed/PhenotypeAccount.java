// Stand-in for the Play services phenotype client (not served here): the account a
// configuration is synced for; NONE without an account.
package unnamed;

import android.accounts.Account;

public final class PhenotypeAccount {
  public static final PhenotypeAccount NONE = new PhenotypeAccount("");

  public final String name;

  public PhenotypeAccount(Account account) {
    this(account.name);
  }

  private PhenotypeAccount(String name) {
    this.name = name;
  }
}
