/*
 * Immutable set of setup-wizard launch flags, a lifecycle value and a theme name, written into
 * bundles under fixed keys. putInto writes into any BaseBundle, and toPersistableBundle uses it on
 * a new PersistableBundle. equals, hashCode and toString each cover the same nine fields, so a new
 * field must be added to all of them and to putInto to keep them consistent.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.PersistableBundle;

public final class SetupWizardExtras implements BundleConvertible {
    public static final int VERSION;
    private final boolean firstRun;
    private final boolean deferredSetup;
    private final boolean preDeferredSetup;
    private final boolean portalSetup;
    private final boolean customSetup;
    private final boolean setupFlow;
    private final boolean suwSuggestedActionFlow;
    private final SuwLifecycle lifecycle;
    private final String theme;

    static {
        VERSION = 0;
        SuwLifecycle suwLifecycle = SuwLifecycle.UNKNOWN;
    }

    /**
     * Defaults are every flag false, lifecycle UNKNOWN and no theme.
     */
    public SetupWizardExtras() {
        this(false, false, false, false, false, false, false, SuwLifecycle.UNKNOWN, null);
    }

    public SetupWizardExtras(boolean firstRun, boolean deferredSetup, boolean preDeferredSetup, boolean portalSetup,
            boolean customSetup, boolean setupFlow, boolean suwSuggestedActionFlow,
            SuwLifecycle lifecycle, String theme) {
        this.firstRun = firstRun;
        this.deferredSetup = deferredSetup;
        this.preDeferredSetup = preDeferredSetup;
        this.portalSetup = portalSetup;
        this.customSetup = customSetup;
        this.setupFlow = setupFlow;
        this.suwSuggestedActionFlow = suwSuggestedActionFlow;
        this.lifecycle = lifecycle;
        this.theme = theme;
    }

    /**
     * Not all keys match the field names: setupFlow is written as isSetupFlow,
     * suwSuggestedActionFlow as isSuwSuggestedActionFlow, and lifecycle as suw_lifecycle. The
     * lifecycle is stored as its integer value, so a null lifecycle throws here, while a null
     * theme is stored as a null string.
     */
    public final void putInto(BaseBundle bundle) {
        bundle.putBoolean("firstRun", this.firstRun);
        bundle.putBoolean("deferredSetup", this.deferredSetup);
        bundle.putBoolean("preDeferredSetup", this.preDeferredSetup);
        bundle.putBoolean("portalSetup", this.portalSetup);
        bundle.putBoolean("customSetup", this.customSetup);
        bundle.putBoolean("isSetupFlow", this.setupFlow);
        bundle.putBoolean("isSuwSuggestedActionFlow", this.suwSuggestedActionFlow);
        bundle.putInt("suw_lifecycle", this.lifecycle.value);
        bundle.putString("theme", this.theme);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetupWizardExtras) {
                SetupWizardExtras other = (SetupWizardExtras) obj;
                // Flags are compared by value and the lifecycle enum by identity; only theme,
                // which may be null, goes through fwj.d.
                if (this.firstRun == other.firstRun && this.deferredSetup == other.deferredSetup
                        && this.preDeferredSetup == other.preDeferredSetup
                        && this.portalSetup == other.portalSetup
                        && this.customSetup == other.customSetup && this.setupFlow == other.setupFlow
                        && this.suwSuggestedActionFlow == other.suwSuggestedActionFlow
                        && this.lifecycle == other.lifecycle && fwj.d(this.theme, other.theme)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, in
        // declaration order; a null theme adds 0.
        return (((((((((((((((Durations.booleanHash(this.firstRun) * 31) + Durations.booleanHash(this.deferredSetup))
                * 31) +
                Durations.booleanHash(this.preDeferredSetup)) * 31) + Durations.booleanHash(this.portalSetup)) * 31)
                + Durations.booleanHash(this.customSetup)) * 31) + Durations.booleanHash(this.setupFlow)) * 31)
                +
                Durations.booleanHash(this.suwSuggestedActionFlow)) * 31) + this.lifecycle.hashCode()) * 31)
                +
                (this.theme == null ? 0 : this.theme.hashCode());
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        putInto(bundle);
        return bundle;
    }

    @Override
    public final String toString() {
        // The labels use the is-prefixed names rather than the field names, which matches most of
        // the bundle keys.
        return "SetupWizardExtras(isFirstRun=" + this.firstRun + ", isDeferredSetup="
                + this.deferredSetup + ", isPreDeferredSetup=" + this.preDeferredSetup +
                ", isPortalSetup=" + this.portalSetup + ", isCustomSetup=" + this.customSetup
                + ", isSetupFlow=" + this.setupFlow + ", isSuwSuggestedActionFlow=" +
                this.suwSuggestedActionFlow + ", suwLifecycle=" + this.lifecycle +
                ", theme=" + this.theme + ")";
    }
}
