/*
 * Holds lifecycle and saved-state objects for an owner and builds them lazily. Every accessor
 * except A calls ensureInitialized. On the first call it creates the lifecycle registry and the
 * saved-state controller, restores state, then runs the supplied callback. A builds creation
 * extras from the owner's application, the owner, this holder and the owner's bundle.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

final class LazyComponentHolder implements aaz, adl, acl {
    private final s owner;
    private final ack savedStateRegistry;
    private final Runnable onInitialized;
    public abk lifecycleRegistry = null;
    public AtomicSlot savedStateController = null;

    public LazyComponentHolder(s fragment, ack savedStateRegistry, Runnable onInitialized) {
        this.owner = fragment;
        this.savedStateRegistry = savedStateRegistry;
        this.onInitialized = onInitialized;
    }

    @Override
    public final aco A() {
        Application application;
        final s fragment = this.owner;
        Context context = fragment.t().getApplicationContext();
        // Walk the wrapper chain until the Application is found
        while (true) {
            // The ContextWrapper test comes first, so reaching a plain Context ends the walk with
            // no Application. Application is itself a ContextWrapper, so it is caught by the
            // second branch.
            if (!(context instanceof ContextWrapper)) {
                application = null;
                break;
            } else if (context instanceof Application) {
                application = (Application) context;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        acq mutableCreationExtras = new acq();
        // The application and bundle entries are added only when present, while the owner and
        // holder entries are always set.
        if (application != null) {
            mutableCreationExtras.b(acg.a, application);
        }
        mutableCreationExtras.b(acb.a, fragment);
        mutableCreationExtras.b(acb.b, this);
        Bundle bundle = fragment.l;
        if (bundle != null) {
            mutableCreationExtras.b(acb.c, bundle);
        }
        return mutableCreationExtras;
    }

    @Override
    public final amh R() {
        ensureInitialized();
        return this.savedStateController.getViewModelStore();
    }

    final void ensureInitialized() {
        // The check is keyed on lifecycleRegistry, which is assigned before the controller is
        // created. A call that re-enters during create, restore or the callback therefore returns
        // early instead of initialising again.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new abk(this);
            AtomicSlot create = SavedStateControllers.create(this);
            this.savedStateController = create;
            create.restore();
            this.onInitialized.run();
        }
    }

    @Override
    public final abd y() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    @Override
    public final ack z() {
        ensureInitialized();
        return this.savedStateRegistry;
    }
}
