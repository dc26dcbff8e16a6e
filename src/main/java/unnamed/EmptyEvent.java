/*
 * A message type with no fields, whose descriptor is built with a null array; method a otherwise
 * serves the same five requests from emq as its siblings.
 */
package unnamed;

public final class EmptyEvent extends emq implements enn {
    public static final EmptyEvent DEFAULT_INSTANCE;

    static {
        EmptyEvent emptyEvent = new EmptyEvent(0);
        DEFAULT_INSTANCE = emptyEvent;
        emq.G(EmptyEvent.class, emptyEvent);
    }

    private EmptyEvent() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        // Codes 3 to 7 map to cases 2 to 6; any other code, 1 included, returns null.
        switch (i - 1) {
            case 2:
                EmptyEvent emptyEvent = DEFAULT_INSTANCE;
                return new enw(emptyEvent, "", null);
            case 3:
                return new EmptyEvent(0);
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(EmptyEvent.class);
            default:
                return null;
        }
    }

    public EmptyEvent(int i) {
    }
}
