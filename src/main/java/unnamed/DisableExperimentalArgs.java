/*
 * Value object holding the arguments of the disable-experimental-features step: a next-action
 * code, a flag to force leaving, and optional wizard extras. DisableExperimentalFeaturesNode
 * writes it to an Intent and reads it back.
 */
package unnamed;

public final class DisableExperimentalArgs {
    /**
     * Code 1 or 2, which DisableExperimentalFeaturesNode reads from "GO_BACK" and
     * "RESTART_ONBOARDING".
     */
    public final int nextAction;
    public final boolean forceLeaveUws;
    /**
     * May be null; equals, hashCode and the node's intent builder all allow for that.
     */
    public final WizardStateBundle extras;

    public DisableExperimentalArgs(int nextAction, boolean forceLeaveUws, WizardStateBundle extras) {
        this.nextAction = nextAction;
        this.forceLeaveUws = forceLeaveUws;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DisableExperimentalArgs) {
            DisableExperimentalArgs other = (DisableExperimentalArgs) o;
            if (this.nextAction == other.nextAction && this.forceLeaveUws == other.forceLeaveUws && Equality.areEqual(this.extras, other.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        WizardStateBundle wizardStateBundle = this.extras;
        int hashCode = wizardStateBundle == null ? 0 : wizardStateBundle.hashCode();
        int i = this.nextAction * 31;
        boolean z = this.forceLeaveUws;
        // Folds nextAction, then the flag, then the extras hash (0 when null), each step times 31.
        return (i + HashUtils.hash(z)) * 31 + hashCode;
    }

    @Override
    public final String toString() {
        // Shows the action by name rather than by its numeric code.
        return "Argument(nextAction=" + TaskOutcome.nextActionName(this.nextAction) + ", forceLeaveUws=" + this.forceLeaveUws + ", extras=" + this.extras + ")";
    }

    public DisableExperimentalArgs() {
        // Defaults to code 1, the value the node reads from "GO_BACK", with no forced leave and no
        // extras.
        this(1, false, null);
    }
}
