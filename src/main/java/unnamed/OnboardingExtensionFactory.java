/*
 * Builds a fresh OnboardingLifecycleExtension on each a() call from the values returned by two
 * injected eua providers.
 */
package unnamed;

public final class OnboardingExtensionFactory implements etw {
    private final eua contextProvider;
    private final eua dataProvider;

    public OnboardingExtensionFactory(eua contextProvider, eua dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final cau a() {
        MessageWriter messageWriter = (MessageWriter) this.contextProvider.a();
        SetupVariant setupVariant = (SetupVariant) dataProvider.a();
        TagLogger logger = OnboardingLogger.logger;
        // The constructor takes the SetupVariant first, the reverse of the order in which the
        // providers are read.
        return new OnboardingLifecycleExtension(setupVariant, messageWriter);
    }
}
