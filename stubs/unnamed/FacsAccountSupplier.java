// Stands in for Play services' consent (UDC/FACS) client library (not served):
// the FACS client of one account.
package unnamed;

public final class FacsAccountSupplier {
  public final Object facsClient;
  public final android.accounts.Account account;

  public FacsAccountSupplier(Object facsClient, android.accounts.Account account, int unused) {
    this.facsClient = facsClient;
    this.account = account;
  }
}
