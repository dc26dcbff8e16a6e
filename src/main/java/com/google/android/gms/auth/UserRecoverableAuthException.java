/*
 * Auth exception that keeps, besides its message, the Intent passed by whoever throws it.
 */
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException
{
    private final Intent zza;
    
    public UserRecoverableAuthException(final String message, final Intent recoveryIntent) {
        super(message);
        this.zza = recoveryIntent;
    }
}
