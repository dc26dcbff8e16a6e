/*
 * Launcher that adapts another TimedLauncher. Arguments pass through argumentMapper before the
 * delegate builds the Intent, and results pass through resultMapper. The delegate's component and
 * name are read once in the constructor and reported as this launcher's own.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class MappedLauncher extends TimedLauncher {
    final TimedLauncher delegate;
    final fvn resultMapper;
    final fvn argumentMapper;
    private final String nodeComponent;
    private final String nodeName;

    public MappedLauncher(TimedLauncher delegate, fvn resultMapper, fvn argumentMapper, String label) {
        super(label);
        this.delegate = delegate;
        this.resultMapper = resultMapper;
        this.argumentMapper = argumentMapper;
        this.nodeComponent = delegate.getNodeComponent();
        this.nodeName = delegate.getNodeName();
    }

    @Override
    public Intent createIntent(Context context, Object args) {
        Object request = this.argumentMapper.a(args);
        return this.delegate.createIntent(context, request);
    }

    /**
     * Uses resultMapper alone; the delegate's own mapInput is never called here.
     */
    @Override
    public Object mapInput(Object input) {
        return this.resultMapper.a(input);
    }

    @Override
    public String getNodeComponent() {
        return this.nodeComponent;
    }

    @Override
    public String getNodeName() {
        return this.nodeName;
    }
}
