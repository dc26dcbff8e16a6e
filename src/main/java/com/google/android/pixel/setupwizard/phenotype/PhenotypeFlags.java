package com.google.android.pixel.setupwizard.phenotype;

import com.google.android.gms.phenotype.PhenotypeFlag;
import com.google.android.pixel.setupwizard.util.FeatureFlag;

import java.util.EnumMap;
import java.util.Map;

import unnamed.AccountType;
import unnamed.StateLogger;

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

  /** Whether the phenotype sync background task runs. */
  public static final FeatureFlag syncTaskFlag = FeatureFlag.withSystemProp("phenotype_sync_task", true);

  /** The sync state of each account type, shared by every start of the sync task. */
  public static final Map<AccountType, StateLogger> syncStates = new EnumMap<>(AccountType.class);

  static {
    for (AccountType type : AccountType.values()) {
      syncStates.put(type, new StateLogger());
    }
  }

  public static final StateLogger logger = new StateLogger(PhenotypeFlags.class);

  private PhenotypeFlags() {}
}
