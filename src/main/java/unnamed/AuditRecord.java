/*
 * Groups a TosMessage, a TosEvent and a list of entries under one bit field, and lets emq create,
 * describe and wrap it through method a.
 */
package unnamed;

public final class AuditRecord extends emq implements enn {
    public static final AuditRecord DEFAULT_INSTANCE;
    public int bitField0_;
    public TosMessage message_;
    public TosEvent event_;
    /**
     * Starts from the shared env.a value, so a fresh record never holds a null list.
     */
    public emy entries_ = env.a;

    static {
        AuditRecord auditRecord = new AuditRecord();
        DEFAULT_INSTANCE = auditRecord;
        emq.G(AuditRecord.class, auditRecord);
    }

    private AuditRecord() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        switch (i - 1) {
            case 2:
                // AuditEntry.class is the only class object in this array, and it sits among the
                // string items.
                Object[] objArr = {"", "", AuditEntry.class, "", ""};
                AuditRecord auditRecord = DEFAULT_INSTANCE;
                return new enw(auditRecord, "", objArr);
            case 3:
                return new AuditRecord();
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(AuditRecord.class);
            default:
                return null;
        }
    }
}
