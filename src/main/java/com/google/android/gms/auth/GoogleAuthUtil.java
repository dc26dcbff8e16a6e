/*
 * Subclass that republishes the two key constants of GoogleAuthUtilLight, copied at class init.
 * Its getToken forwards the same context, account and third argument and lets any exceptions
 * through unchanged.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil extends GoogleAuthUtilLight
{
    public static final String KEY_CALLER_UID;
    public static final String KEY_ANDROID_PACKAGE_NAME;
    
    public static String getToken(final Context context, final Account account, final String s) throws IOException, UserRecoverableAuthException, GoogleAuthException {
        return GoogleAuthUtilLight.getToken(context, account, s);
    }
    
    static {
        KEY_CALLER_UID = GoogleAuthUtilLight.KEY_CALLER_UID;
        KEY_ANDROID_PACKAGE_NAME = GoogleAuthUtilLight.KEY_ANDROID_PACKAGE_NAME;
    }
}
