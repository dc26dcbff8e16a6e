/*
 * Holds an integer code_ and a TosEventDetail under one bit field; the descriptor array carries
 * ValueTypes.EVENT_CODE_VERIFIER, and method a serves emq's requests.
 */
package unnamed;

public final class TosEvent extends emq implements enn {
    public static final TosEvent DEFAULT_INSTANCE;
    public int bitField0_;
    public int code_;
    public TosEventDetail detail_;

    static {
        TosEvent tosEvent = new TosEvent(0);
        DEFAULT_INSTANCE = tosEvent;
        emq.G(TosEvent.class, tosEvent);
    }

    private TosEvent() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        // Code 3 gives the descriptor, 4 a new instance, 5 an emk wrapper, 6 the default and 7
        // emq.C's result.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", ValueTypes.EVENT_CODE_VERIFIER, ""};
                TosEvent tosEvent = DEFAULT_INSTANCE;
                return new enw(tosEvent, "", objArr);
            case 3:
                return new TosEvent(0);
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(TosEvent.class);
            default:
                return null;
        }
    }

    public TosEvent(int i) {
    }
}
