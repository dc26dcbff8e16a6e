// Stand-in for Play services' GoogleAuthException (not served here): a sign-in call that failed.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
  public GoogleAuthException(String message) {
    super(message);
  }
}
