package unnamed;

/** Whether a phenotype sync ran with a signed-in account. */
public enum AccountType {
  ACCOUNT_TYPE_LOGGED_IN(1),
  ACCOUNT_TYPE_NOT_LOGGED_IN(2);

  public final int number;

  AccountType(int number) {
    this.number = number;
  }
}
