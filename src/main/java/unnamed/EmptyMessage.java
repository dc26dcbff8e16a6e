/*
 * A fieldless message type: the descriptor gets a null array, and method a creates instances,
 * wraps the default in emk or hands back the shared default.
 */
package unnamed;

public final class EmptyMessage extends emq implements enn {
    public static final EmptyMessage DEFAULT_INSTANCE;

    static {
        // The int constructor does nothing beyond the private one, so the default is an ordinary
        // empty instance.
        EmptyMessage emptyMessage = new EmptyMessage(0);
        DEFAULT_INSTANCE = emptyMessage;
        emq.G(EmptyMessage.class, emptyMessage);
    }

    private EmptyMessage() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        switch (i - 1) {
            case 2:
                EmptyMessage emptyMessage = DEFAULT_INSTANCE;
                return new enw(emptyMessage, "", null);
            case 3:
                return new EmptyMessage(0);
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(EmptyMessage.class);
            default:
                return null;
        }
    }

    public EmptyMessage(int i) {
    }
}
