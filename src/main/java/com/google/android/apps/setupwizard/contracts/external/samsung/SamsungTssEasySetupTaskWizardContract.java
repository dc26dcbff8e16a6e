/*
 * Declares the singleton task contract that the matching activity contract names as the task it
 * executes, with a failure UI set in its node annotation.
 */
package com.google.android.apps.setupwizard.contracts.external.samsung;

import com.android.onboarding.contracts.annotations.OnboardingNode;

import unnamed.UiFailure;
import unnamed.TaskType;
import unnamed.TaskWizardContract;

@OnboardingNode(b = 60L, d = @UiFailure, g = "com.samsung.android.sdm.config/tss", h = "TssEasySetupTask")
public final class SamsungTssEasySetupTaskWizardContract extends TaskWizardContract {
    public static final SamsungTssEasySetupTaskWizardContract INSTANCE = new SamsungTssEasySetupTaskWizardContract();

    /**
     * Private so that INSTANCE stays the only instance, always built with the generic task type.
     */
    private SamsungTssEasySetupTaskWizardContract() {
        super(TaskType.GENERIC);
    }
}
