package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;

public final class OnboardingLogger {
    /**
     * Shared Logger for onboarding classes, including OnboardingLifecycleExtension's failure
     * warning.
     */
    public static final Logger logger = new Logger(OnboardingLogger.class);

    OnboardingLogger() {
    }
}
