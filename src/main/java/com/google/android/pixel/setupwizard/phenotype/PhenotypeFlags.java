package com.google.android.pixel.setupwizard.phenotype;

import com.google.android.gms.phenotype.PhenotypeFlag;

/** The app's phenotype flags. */
public final class PhenotypeFlags {

  /** Makes the override flag of each {@code util.FeatureFlag}, under the feature's bare key. */
  public static final PhenotypeFlag.Factory FEATURE_FLAG_FACTORY = new PhenotypeFlag.Factory();

  /** Comma-separated ISO codes of the countries where the Oslo screens are offered. */
  public static final PhenotypeFlag<String> OSLO_ALLOWLISTED_COUNTRIES =
      FEATURE_FLAG_FACTORY.createFlag("oslo_allowlisted_countries", "us");

  /** Entries an account's consent cache keeps (a number). */
  public static final PhenotypeFlag<String> CONSENT_CACHE_SIZE =
      FEATURE_FLAG_FACTORY.createFlag("consent_cache_size", "100");

  private PhenotypeFlags() {}
}
