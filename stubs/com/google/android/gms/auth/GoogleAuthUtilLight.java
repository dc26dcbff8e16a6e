// Stand-in for Play services' GoogleAuthUtilLight (not served here). Play services' account
// service is not here: an account's id is the one its authenticator stored with AccountManager.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

public class GoogleAuthUtilLight {
  private static final String KEY_ACCOUNT_ID = "accountId";

  /** The stable id of the Google account {@code accountName}. */
  public static String getAccountId(Context context, String accountName)
      throws GoogleAuthException, IOException {
    AccountManager accountManager = AccountManager.get(context);
    Account account = new Account(accountName, "com.google");
    if (!Arrays.asList(accountManager.getAccountsByType("com.google")).contains(account)) {
      throw new GoogleAuthException("No such account");
    }
    String accountId = accountManager.getUserData(account, KEY_ACCOUNT_ID);
    if (accountId == null) {
      throw new GoogleAuthException("Account has no id");
    }
    return accountId;
  }
}
