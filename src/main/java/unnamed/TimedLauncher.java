/*
 * Labelled launcher that carries a mutable timeout and an optional task factory.
 */
package unnamed;

import android.content.Context;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

@InternalOnboardingApi
public abstract class TimedLauncher extends OnboardingLauncher {
    public final String label;
    private long timeoutMillis;

    public TimedLauncher(String label) {
        this.label = label;
        // Holds -1 until setTimeoutMillis supplies a value.
        this.timeoutMillis = -1L;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public Task createTask(Context context, Object args) {
        return null;
    }

    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public void setTimeoutMillis(long value) {
        this.timeoutMillis = value;
    }
}
