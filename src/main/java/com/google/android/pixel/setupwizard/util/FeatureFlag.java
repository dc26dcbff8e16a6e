/*
 * Resolves a boolean feature flag per key. A string override read from a phenotype flag wins when
 * it reads "true" or "false" in any case. Otherwise a default decides, built either from a system
 * property or from a partner boolean resource looked up with the caller's context.
 */
package com.google.android.pixel.setupwizard.util;

import android.content.Context;

import com.google.android.gms.phenotype.PhenotypeFlag;
import com.google.android.pixel.setupwizard.phenotype.PhenotypeFlags;
import com.google.android.setupdesign.util.Partner;

import java.util.function.Predicate;

/**
 * An overridable feature flag. The default value can be specified by system property or app
 * resource, which can optionally be overridden by a phenotype flag.
 */
public class FeatureFlag {
  private PhenotypeFlag<String> mPhenotypeOverride;
  private Predicate<Context> mDefaultValue;

  /**
   * The property read is "setupwizard.feature." plus the key, so key "autoshutdown.enable" reads
   * the same property as SystemProps.ENABLE_AUTOSHUTDOWN, through a separate SystemProperty
   * object.
   */
  public static FeatureFlag withSystemProp(String key, boolean defaultValue) {
    SystemProperty<Boolean> value = SystemProperty.ofBoolean("setupwizard.feature." + key, defaultValue);
    return new FeatureFlag(key, context -> value.get());
  }

  public static FeatureFlag withResource(String key, int id) {
    return new FeatureFlag(key, context -> {
      Partner.ResourceEntry entry = Partner.getResourceEntry(context, id);
      return entry.resources.getBoolean(entry.id);
    });
  }

  // Hide constructor
  private FeatureFlag(String key, Predicate<Context> defaultValue) {
    mPhenotypeOverride = PhenotypeFlags.FEATURE_FLAG_FACTORY.createFlag(key, null);
    mDefaultValue = defaultValue;
  }

  public boolean get(Context context) {
    String over = mPhenotypeOverride.get();
    // Any other override value, including null or "yes", falls through to the default.
    if ("true".equalsIgnoreCase(over)) {
      return true;
    } else if ("false".equalsIgnoreCase(over)) {
      return false;
    }
    return mDefaultValue.test(context);
  }

  public void override(String value) {
    mPhenotypeOverride.override(value);
  }

  public void resetOverride() {
    mPhenotypeOverride.resetOverride();
  }
}
