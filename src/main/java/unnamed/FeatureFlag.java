package unnamed;

import android.content.Context;

import java.util.function.Predicate;

/**
 * Simple runtime feature flag implementation.
 *
 * <p>A feature flag may be enabled or disabled based on app version or sysprops.
 *
 * <p>Feature flag states are <b>NOT</b> cached and are recomputed on each
 * {@link #isEnabled(Context)} call.
 */
public final class FeatureFlag {

    private final String overrideValue;
    private final Predicate predicate;

    private FeatureFlag(Predicate predicate) {
        this.overrideValue = "";
        this.predicate = predicate;
    }

    public static FeatureFlag fromVersion(int maxVersion) {
        return new FeatureFlag(new VersionPredicate(maxVersion));
    }

    /**
     * The key is prefixed with "setupwizard.feature.", so key "foo" reads the system property
     * "setupwizard.feature.foo".
     */
    public static FeatureFlag fromSystemProperty(String key, boolean defaultValue) {
        return new FeatureFlag(
                new SystemPropertyPredicate(
                        SystemProperty.ofBoolean("setupwizard.feature.".concat(key),
                                defaultValue), 0));
    }

    /**
     * An override of "true" or "false", matched ASCII case-insensitively, wins over the predicate.
     * Any other value defers to the predicate, which runs again on every call.
     */
    public final boolean isEnabled(Context context) {
        String str = this.overrideValue;
        if (SetupWizardUtils.equalsIgnoreCaseAscii("true", str)) {
            return true;
        }
        if (SetupWizardUtils.equalsIgnoreCaseAscii("false", str)) {
            return false;
        }
        return this.predicate.test(context);
    }
}
