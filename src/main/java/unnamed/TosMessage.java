/*
 * Holds one integer code_ under a bit field, and its descriptor array carries
 * ValueTypes.MESSAGE_CODE_VERIFIER; method a answers emq's requests.
 */
package unnamed;

public final class TosMessage extends emq implements enn {
    public static final TosMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public int code_;

    static {
        TosMessage tosMessage = new TosMessage(0);
        DEFAULT_INSTANCE = tosMessage;
        emq.G(TosMessage.class, tosMessage);
    }

    private TosMessage() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        switch (i - 1) {
            case 2:
                // The verifier object is the array's last item, after two strings.
                Object[] objArr = {"", "", ValueTypes.MESSAGE_CODE_VERIFIER};
                TosMessage tosMessage = DEFAULT_INSTANCE;
                return new enw(tosMessage, "", objArr);
            case 3:
                return new TosMessage(0);
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(TosMessage.class);
            default:
                return null;
        }
    }

    public TosMessage(int i) {
    }
}
