/*
 * Launcher provider that can also supply a TimedLauncher for given arguments.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

public interface TimedLauncherProvider extends LauncherProvider {
    @InternalOnboardingApi
    TimedLauncher timedLauncher(Object obj);
}
