package com.google.android.pixel.setupwizard.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public class AccountHelper {

  /**
   * Gets a Google Account signed in on the device. This is the first Account of type
   * "com.google" returned by AccountManager.
   *
   * @param context The application context
   * @return The Account, null if there is none.
   */
  public static Account getAccount(Context context) {
    Account[] accounts = getAccounts(context);
    // Returns null when no "com.google" account exists. With several, the first one in
    // AccountManager's order wins.
    return accounts.length >= 1 ? accounts[0] : null;
  }

  public static Account[] getAccounts(Context context) {
    return AccountManager.get(context).getAccountsByType("com.google");
  }

}
