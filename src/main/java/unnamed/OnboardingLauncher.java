/*
 * Base launcher that turns arguments into an Intent, with an input mapping and a state-change hook
 * that subclasses can override.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

@InternalOnboardingApi
public abstract class OnboardingLauncher implements ComponentNode {
    @Override
    public ComponentRef asComponentRef() {
        throw null;
    }

    @Override
    public NodeRef asNodeRef() {
        return new NodeRefImpl(this);
    }

    public abstract Intent createIntent(Context context, Object obj);

    /**
     * Returns the input unchanged by default; MappedLauncher overrides it to transform results.
     */
    public Object mapInput(Object obj) {
        return obj;
    }

    /**
     * Does nothing by default; receives the active flag plus start and end times.
     */
    public void onStateChanged(boolean active, long startMillis, long endMillis) {
    }

    @Override
    public String getNodePackage() {
        throw null;
    }

    @Override
    public String getSubcomponent() {
        throw null;
    }

    @Override
    public String identity() {
        return IdentityUtils.identityOf(this);
    }
}
