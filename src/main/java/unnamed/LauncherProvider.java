/*
 * Supplies an onboarding launcher for given arguments and the user id they target.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

public interface LauncherProvider {
    @InternalOnboardingApi
    OnboardingLauncher launcher(Object obj);

    int getTargetUserId(Object args);
}
