/*
 * ActivityContract pointing the orchestrator intent at a fixed waiting-screen activity with the
 * ORCHESTRATOR action, so the inherited intent building and parsing apply unchanged. Its
 * annotation marks the node's UI as LOADING.
 */
package unnamed;

import android.content.ComponentName;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(e = @NodeUiSpec(type = NodeUiType.LOADING), g = "com.google.android.setupwizard/setupwizard", h = "IowaWaitingScreen")
public final class IowaWaitingScreenContract extends ActivityContract {
    /**
     * Shared singleton; the contract holds no per-instance state.
     */
    public static final IowaWaitingScreenContract INSTANCE = new IowaWaitingScreenContract();
    private static final ComponentName COMPONENT = new ComponentName("com.google.android.setupwizard",
            "com.google.android.setupwizard.IowaWaitingScreenActivity");
    /**
     * Set in the static block; getAction never returns null, so the intent always gets this
     * action.
     */
    private static final String ACTION;

    static {
        ACTION = "com.android.wizard.ORCHESTRATOR";
    }

    @Override
    public final ComponentName getComponent() {
        return COMPONENT;
    }

    @Override
    public final String getAction() {
        return ACTION;
    }
}
