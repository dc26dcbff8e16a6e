/*
 * Mutable holder for the settings of one setup action; id and kind are fixed at construction, and
 * the other fields are filled in one by one.
 */
package unnamed;

import com.android.onboarding.config.OnboardingConfig;
import com.google.android.wizardmanager.WizardActionDependency;
import com.google.android.wizardmanager.WizardBranchArray;

public final class SetupActionBuilder {
    public WizardBranchArray branches;
    public String buttonText;
    public String description;
    public WizardActionDependency enterDependency;
    public WizardActionDependency exitDependency;
    public final String id;
    public final int kind;
    public OnboardingConfig onboardingConfig;
    public boolean optional;
    public String subtitle;
    public String tag;
    public String title;
    public String hint;

    public SetupActionBuilder(String str, int i) {
        // Starts with an empty branch array, so branches is not null after construction.
        this.branches = new WizardBranchArray();
        this.id = str;
        this.kind = i;
    }

    /**
     * A null argument is ignored, so these setters can set a dependency but never clear one.
     */
    public final void setEnterDependency(WizardActionDependency wizardActionDependency) {
        if (wizardActionDependency != null) {
            this.enterDependency = wizardActionDependency;
        }
    }

    public final void setExitDependency(WizardActionDependency wizardActionDependency) {
        if (wizardActionDependency != null) {
            this.exitDependency = wizardActionDependency;
        }
    }
}
