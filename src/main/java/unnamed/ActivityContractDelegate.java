/*
 * Wraps a TimedLauncher so it can act both as a launcher and as a component node. Intent creation
 * and state-change callbacks go to one reference. Node naming and identity go to a second
 * reference, which the constructor sets to the same object. Inputs are cast to fsp before they are
 * used.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ActivityContractDelegate extends TimedLauncher implements ComponentNode {
    final TimedLauncher delegate;
    private final TimedLauncher nodeDelegate;

    @Override 
    public final Intent createIntent(Context context, Object obj) {
        fsp input = (fsp) obj;
        // Calling getClass makes a null input fail with a NullPointerException before anything is
        // delegated.
        input.getClass();
        return delegate.createIntent(context, input);
    }

    @Override 
    public final ComponentRef asComponentRef() {
        throw null;
    }

    @Override 
    public final NodeRef asNodeRef() {
        return nodeDelegate.asNodeRef();
    }

    @Override 
    public final Object mapInput(Object obj) {
        // The input is passed through unchanged once the cast and the null check succeed.
        fsp unit = (fsp) obj;
        unit.getClass();
        return unit;
    }

    @Override 
    public final void onStateChanged(boolean flag, long value, long id) {
        delegate.onStateChanged(flag, value, id);
    }

    @Override 
    public final String getNodeComponent() {
        return nodeDelegate.getNodeComponent();
    }

    @Override 
    public final String getNodeName() {
        return nodeDelegate.getNodeName();
    }

    @Override 
    public final String getNodePackage() {
        throw null;
    }

    @Override 
    public final String getSubcomponent() {
        throw null;
    }

    @Override 
    public final String identity() {
        return nodeDelegate.identity();
    }

    public ActivityContractDelegate(TimedLauncher timedLauncher) {
        // The superclass label is copied from the wrapped launcher, so the wrapper and the wrapped
        // launcher report the same label.
        super(timedLauncher.label);
        this.nodeDelegate = timedLauncher;
        this.delegate = timedLauncher;
    }
}
