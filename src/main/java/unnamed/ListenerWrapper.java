/*
 * Listener implementation that only holds the given delegate for others to read.
 */
package unnamed;

public final class ListenerWrapper implements Listener {

    public final Delegate delegate;

    public ListenerWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
