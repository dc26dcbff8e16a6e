/*
 * Holds a status and options and, unlike its siblings, keeps an initialization flag that method a
 * reads or writes along with the usual create, describe, wrap and default operations.
 */
package unnamed;

public final class ConsentState extends emq implements enn {
    public static final ConsentState DEFAULT_INSTANCE;
    /**
     * Starts at 2, which neither write below produces, so it stays 2 until the first write.
     */
    private byte memoizedIsInitialized = 2;
    public int bitField0_;
    public ConsentStatus status_;
    public ConsentOptions options_;

    static {
        ConsentState consentState = new ConsentState();
        DEFAULT_INSTANCE = consentState;
        emq.G(ConsentState.class, consentState);
    }

    private ConsentState() {
        env emptyList = env.a;
    }

    @Override
    protected final Object a(int i, Object arg1) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            ConsentState consentState = DEFAULT_INSTANCE;
            return new enw(consentState, "", objArr);
        }
        if (i2 == 3) {
            return new ConsentState();
        }
        if (i2 == 4) {
            return new emk(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            if (i2 != 6) {
                // Codes not handled above, such as 2, land here: a(2, null) stores 0 and a
                // non-null arg1 stores 1.
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return emq.C(ConsentState.class);
        }
        return DEFAULT_INSTANCE;
    }
}
