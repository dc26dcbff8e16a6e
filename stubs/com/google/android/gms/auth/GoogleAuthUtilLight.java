// Stand-in for Play services' GoogleAuthUtilLight (not served here). Play services' account
// service is not here: an account's id is the one its authenticator stored with AccountManager,
// and its OAuth tokens are kept in AccountManager's token cache; no network work is done.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

public class GoogleAuthUtilLight {
  public static final String KEY_CALLER_UID = "callerUid";
  public static final String KEY_ANDROID_PACKAGE_NAME = "androidPackageName";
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

  /** The OAuth token of {@code account} for {@code scope}; fails for an account the device lacks. */
  public static String getToken(Context context, Account account, String scope)
      throws IOException, UserRecoverableAuthException, GoogleAuthException {
    AccountManager accountManager = AccountManager.get(context);
    if (!Arrays.asList(accountManager.getAccountsByType(account.type)).contains(account)) {
      throw new GoogleAuthException("No such account");
    }
    String token = accountManager.peekAuthToken(account, scope);
    if (token == null) {
      token = UUID.randomUUID().toString();
      accountManager.setAuthToken(account, scope, token);
    }
    return token;
  }
}
