// Stand-in for Play services' PhenotypeFlag (not served here). Play services' flag service is not
// here: a flag holds its default until a run overrides it.
package com.google.android.gms.phenotype;

import android.content.Context;

public class PhenotypeFlag<T> {
  private final String name;
  private final T defaultValue;
  private T overrideValue;
  private boolean overridden;

  private PhenotypeFlag(String name, T defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  /** Binds the flags to the app; with no flag service here there is nothing to bind. */
  public static void init(Context context) {}

  public String getName() {
    return name;
  }

  public T get() {
    return overridden ? overrideValue : defaultValue;
  }

  public void override(T value) {
    overrideValue = value;
    overridden = true;
  }

  public void resetOverride() {
    overrideValue = null;
    overridden = false;
  }

  /** Makes the app's flags. */
  public static class Factory {
    public PhenotypeFlag<String> createFlag(String name, String defaultValue) {
      return new PhenotypeFlag<>(name, defaultValue);
    }
  }
}
