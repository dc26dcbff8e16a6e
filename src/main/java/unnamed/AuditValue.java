/*
 * Holds one untyped value_ next to a bit field that starts at zero explicitly; method a handles
 * the create, describe, wrap and default requests from emq.
 */
package unnamed;

public final class AuditValue extends emq implements enn {
    public static final AuditValue DEFAULT_INSTANCE;
    public int bitField0_ = 0;
    public Object value_;

    static {
        AuditValue auditValue = new AuditValue();
        DEFAULT_INSTANCE = auditValue;
        emq.G(AuditValue.class, auditValue);
    }

    private AuditValue() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        // Code 3 builds the descriptor, 4 a new instance, 5 an emk wrapper, 6 the default and 7
        // emq.C's result; other codes give null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", ""};
                AuditValue auditValue = DEFAULT_INSTANCE;
                return new enw(auditValue, "", objArr);
            case 3:
                return new AuditValue();
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(AuditValue.class);
            default:
                return null;
        }
    }
}
