package com.google.android.apps.setupwizard.contracts.external.samsung;

import com.android.onboarding.contracts.annotations.OnboardingNode;

import unnamed.ActivityContract;
import unnamed.ActivityWizardContract;
import unnamed.ScreenInfo;
import unnamed.ScreenType;

/**
 * The node value and package string match the task contract's annotation, so change both contracts
 * together.
 */
@ActivityContract(task = SamsungTssEasySetupTaskWizardContract.class)
@OnboardingNode(b = 60L, e = @ScreenInfo(type = ScreenType.EDUCATION), g = "com.samsung.android.sdm.config/tss", h = "TssEasySetupActivity")
public final class SamsungTssEasySetupActivityWizardContract extends ActivityWizardContract {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final SamsungTssEasySetupActivityWizardContract INSTANCE = new SamsungTssEasySetupActivityWizardContract();

    private SamsungTssEasySetupActivityWizardContract() {
    }
}
