/*
 * Pairs an AuditValue with a TosText under one bit field, and like its siblings exposes creation,
 * a descriptor, an emk wrapper and the shared default through method a.
 */
package unnamed;

public final class AuditEntryData extends emq implements enn {
    public static final AuditEntryData DEFAULT_INSTANCE;
    public int bitField0_;
    public AuditValue value_;
    public TosText text_;

    static {
        // The default comes from the int constructor, which does no more than the private one, and
        // is passed with the class to emq.G during class initialization.
        AuditEntryData auditEntryData = new AuditEntryData(0);
        DEFAULT_INSTANCE = auditEntryData;
        emq.G(AuditEntryData.class, auditEntryData);
    }

    private AuditEntryData() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", ""};
                AuditEntryData auditEntryData = DEFAULT_INSTANCE;
                // A new array and descriptor are made on every call with code 3, and none is
                // cached.
                return new enw(auditEntryData, "", objArr);
            case 3:
                return new AuditEntryData(0);
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(AuditEntryData.class);
            default:
                return null;
        }
    }

    public AuditEntryData(int i) {
    }
}
