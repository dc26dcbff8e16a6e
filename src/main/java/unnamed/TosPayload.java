/*
 * Holds one TosPayloadItem under a bit field, the step in the TosEvent chain that reaches the
 * item's values; method a answers emq's requests.
 */
package unnamed;

public final class TosPayload extends emq implements enn {
    public static final TosPayload DEFAULT_INSTANCE;
    public int bitField0_;
    public TosPayloadItem item_;

    static {
        TosPayload tosPayload = new TosPayload(0);
        DEFAULT_INSTANCE = tosPayload;
        emq.G(TosPayload.class, tosPayload);
    }

    private TosPayload() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", ""};
                TosPayload tosPayload = DEFAULT_INSTANCE;
                return new enw(tosPayload, "", objArr);
            case 3:
                return new TosPayload(0);
            case 4:
                // The emk wrapper always starts from the shared default, never from this instance.
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(TosPayload.class);
            default:
                return null;
        }
    }

    public TosPayload(int i) {
    }
}
