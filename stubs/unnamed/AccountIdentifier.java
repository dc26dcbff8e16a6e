// Stands in for Play services' consent (UDC/FACS) client library (not served): the account
// a settings client reads.
package unnamed;

import android.accounts.Account;

public final class AccountIdentifier {
  public final Account account;

  public AccountIdentifier(Account account) {
    this.account = account;
  }
}
