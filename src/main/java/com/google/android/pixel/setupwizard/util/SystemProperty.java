/*
 * Typed view of an Android system property with an in-memory override. get returns the override
 * while one is set; otherwise it reads the property, falling back to the default given at
 * creation. Because the constructor is private, the only subclasses are the anonymous ones from
 * the three factories.
 */
package com.google.android.pixel.setupwizard.util;

import android.os.SystemProperties;

public abstract class SystemProperty<T> {
  protected final String mKey;
  protected final T mDefaultValue;
  /**
   * Set by override and cleared by resetOverride or override(null); it belongs to one instance, so
   * two objects for the same key are overridden separately.
   */
  private T mOverride = null;

  private SystemProperty(String key, T defaultValue) {
    mKey = key;
    mDefaultValue = defaultValue;
  }

  protected abstract T retrieve(String key);

  public void override(T override) {
    mOverride = override;
  }

  public void resetOverride() {
    mOverride = null;
  }

  public final T get() {
    T override = mOverride;
    if (override != null) {
      return override;
    } else {
      return retrieve(mKey);
    }
  }

  public static SystemProperty<Boolean> ofBoolean(String key, boolean defaultValue) {
    return new SystemProperty<Boolean>(key, defaultValue) {
      @Override
      protected Boolean retrieve(String key) {
        return SystemProperties.getBoolean(key, mDefaultValue);
      }
    };
  }

  public static SystemProperty<Long> ofLong(String key, long defaultValue) {
    return new SystemProperty<Long>(key, defaultValue) {
      @Override
      protected Long retrieve(String key) {
        return SystemProperties.getLong(mKey, mDefaultValue);
      }
    };
  }

  public static SystemProperty<Integer> ofInt(String key, int defaultValue) {
    return new SystemProperty<Integer>(key, defaultValue) {
      @Override
      protected Integer retrieve(String key) {
        return SystemProperties.getInt(mKey, mDefaultValue);
      }
    };
  }
}
