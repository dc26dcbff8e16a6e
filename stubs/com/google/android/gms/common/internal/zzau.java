// Stand-in for Play services' preconditions (not served here): a null argument throws.
package com.google.android.gms.common.internal;

public final class zzau {
  private zzau() {}

  public static <T> T zza(T reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
    return reference;
  }

  public static <T> T zza(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }
}
