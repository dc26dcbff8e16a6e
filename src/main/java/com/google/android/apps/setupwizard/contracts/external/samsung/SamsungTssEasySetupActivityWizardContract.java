/*
 * Declares the single activity-level wizard contract for this Samsung TSS easy-setup step. Its
 * annotations tie it to the task contract it executes and mark its UI as an education screen.
 */
package com.google.android.apps.setupwizard.contracts.external.samsung;

import com.android.onboarding.contracts.annotations.OnboardingNode;

import unnamed.ActivityWizardContract;
import unnamed.ExecutesTask;
import unnamed.UiConfig;
import unnamed.UiType;

@ExecutesTask(task = SamsungTssEasySetupTaskWizardContract.class)
@OnboardingNode(b = 60L, e = @UiConfig(type = UiType.EDUCATION), g = "com.samsung.android.sdm.config/tss", h = "TssEasySetupActivity")
public final class SamsungTssEasySetupActivityWizardContract extends ActivityWizardContract {
    public static final SamsungTssEasySetupActivityWizardContract INSTANCE = new SamsungTssEasySetupActivityWizardContract();

    /**
     * Private so that INSTANCE stays the only instance of this contract.
     */
    private SamsungTssEasySetupActivityWizardContract() {
    }
}
