/*
 * Immutable value holding the extras, the action and whether that action already ran, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class OrchestratorArgument {
    public final WizardStateBundle extras;
    public final CodecUtil action;
    public final boolean actionAlreadyExecuted;

    public OrchestratorArgument(WizardStateBundle extras, CodecUtil action, boolean actionAlreadyExecuted) {
        this.extras = extras;
        this.action = action;
        this.actionAlreadyExecuted = actionAlreadyExecuted;
    }

    public OrchestratorArgument() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrchestratorArgument) {
                OrchestratorArgument other = (OrchestratorArgument) obj;
                // The two objects must agree on all three fields: extras and action are compared
                // through fwj.d, and the flag is compared directly.
                if (fwj.d(this.extras, other.extras) && fwj.d(this.action, other.action)
                        && this.actionAlreadyExecuted == other.actionAlreadyExecuted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((extras hash * 31) + action hash) * 31 + the flag's hash; extras and action
        // must both be non-null, or this throws NullPointerException.
        return (((this.extras.hashCode() * 31) + this.action.hashCode()) * 31)
                + Durations.booleanHash(this.actionAlreadyExecuted);
    }

    @Override
    public final String toString() {
        return "OrchestratorArgument(extras=" + this.extras + ", action=" + this.action + ", actionAlreadyExecuted="
                + this.actionAlreadyExecuted + ")";
    }
}
