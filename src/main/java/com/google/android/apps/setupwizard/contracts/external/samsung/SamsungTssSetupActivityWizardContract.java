/*
 * Describes one activity step of the onboarding flow as a contract, placed by its annotation
 * values and linked through ExecutesTask to the matching task contract in this package.
 */
package com.google.android.apps.setupwizard.contracts.external.samsung;

import com.android.onboarding.contracts.annotations.OnboardingNode;

import unnamed.ActivityWizardContract;
import unnamed.ExecutesTask;
import unnamed.UiConfig;
import unnamed.UiType;

/**
 * Wraps the TssSetupActivity of the Samsung TSS configuration package.
 */
@OnboardingNode(
    g = "com.samsung.android.sdm.config/tss",
    h = "TssSetupActivity",
    b = 60,
    e = @UiConfig(type = UiType.EDUCATION))
@ExecutesTask(task = SamsungTssSetupTaskWizardContract.class)
public final class SamsungTssSetupActivityWizardContract extends ActivityWizardContract {
  /**
   * The only instance, since the constructor is private; callers refer to this step through it.
   */
  public static final SamsungTssSetupActivityWizardContract INSTANCE =
      new SamsungTssSetupActivityWizardContract();

  private SamsungTssSetupActivityWizardContract() {}
}
