/*
 * Singleton function that takes a PendingActivity and returns its event argument. The superclass
 * receives arity 1, the receiver class and the method name and signature.
 */
package unnamed;

final class EventArgumentExtractor extends fwi implements fvn {
    public static final EventArgumentExtractor INSTANCE = new EventArgumentExtractor();

    public EventArgumentExtractor() {
        super(1, PendingActivity.class, "toEventArgument", "toEventArgument()Ljava/lang/Object;", 0);
    }

    @Override 
    public final Object a(Object obj) {
        PendingActivity pendingActivity = (PendingActivity) obj;
        pendingActivity.getClass();
        return pendingActivity.getArgument();
    }
}
