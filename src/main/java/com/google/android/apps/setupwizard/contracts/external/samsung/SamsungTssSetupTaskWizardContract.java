/*
 * Describes the task paired with the activity contract, sharing its g and b values but marked as a
 * task through d.
 */
package com.google.android.apps.setupwizard.contracts.external.samsung;

import com.android.onboarding.contracts.annotations.OnboardingNode;

import unnamed.TaskWizardContract;
import unnamed.UiFailure;

/**
 * Wraps the TssSetupTask of the Samsung TSS configuration package.
 */
@OnboardingNode(g = "com.samsung.android.sdm.config/tss", h = "TssSetupTask", b = 60, d = @UiFailure)
public final class SamsungTssSetupTaskWizardContract extends TaskWizardContract {
  /**
   * Single shared instance, the one the activity contract's ExecutesTask points to by class.
   */
  public static final SamsungTssSetupTaskWizardContract INSTANCE =
      new SamsungTssSetupTaskWizardContract();

  private SamsungTssSetupTaskWizardContract() {}
}
