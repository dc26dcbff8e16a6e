/*
 * Holds one data_ value of type elr under a bit field, with method a serving emq's creation and
 * description requests.
 */
package unnamed;

public final class SessionPayload extends emq implements enn {
    public static final SessionPayload DEFAULT_INSTANCE;
    public int bitField0_;
    /**
     * Starts at elr.d, so a new payload never holds null here.
     */
    public elr data_ = elr.d;

    static {
        SessionPayload sessionPayload = new SessionPayload();
        DEFAULT_INSTANCE = sessionPayload;
        emq.G(SessionPayload.class, sessionPayload);
    }

    private SessionPayload() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", ""};
                SessionPayload sessionPayload = DEFAULT_INSTANCE;
                return new enw(sessionPayload, "", objArr);
            case 3:
                return new SessionPayload();
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(SessionPayload.class);
            default:
                return null;
        }
    }
}
