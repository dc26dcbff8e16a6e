package unnamed;

public final class BackgroundLaunchables {
    static final BackgroundLaunchables INSTANCE = new BackgroundLaunchables();
    public static final AtomicSlot BACKGROUND_LAUNCHABLE;

    static {
        // Reading the field makes sure OnboardingLog is initialized first
        int level = OnboardingLog.processIndex;
        BACKGROUND_LAUNCHABLE = new AtomicSlot("BackgroundLaunchable");
    }
}
