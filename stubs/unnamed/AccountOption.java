// Stands in for Play services' gRPC auth call option (not served): the account a call
// authenticates as.
package unnamed;

import io.grpc.CallOptions;

public final class AccountOption {
  public static final CallOptions.Key<AccountOption> KEY = CallOptions.Key.create("account");

  public final String accountName;

  public AccountOption(String accountName) {
    this.accountName = accountName;
  }
}
