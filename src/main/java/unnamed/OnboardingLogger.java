package unnamed;

public final class OnboardingLogger {
    /**
     * Shared TagLogger for onboarding classes, including OnboardingLifecycleExtension's failure
     * warning.
     */
    public static final TagLogger logger = new TagLogger(OnboardingLogger.class);

    OnboardingLogger() {
    }
}
