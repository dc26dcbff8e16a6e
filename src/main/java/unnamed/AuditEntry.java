/*
 * Holds an integer kind_ and a nested AuditEntryData, and answers the base class emq through the
 * single dispatch method a, which builds a descriptor, a new instance, an emk around the shared
 * default, the default itself, or emq.C's result.
 */
package unnamed;

public final class AuditEntry extends emq implements enn {
    /**
     * Built once during class initialization and shared by every caller of codes 5 and 6 in method
     * a.
     */
    public static final AuditEntry DEFAULT_INSTANCE;
    public int bitField0_;
    public int kind_;
    public AuditEntryData data_;

    static {
        AuditEntry auditEntry = new AuditEntry(0);
        DEFAULT_INSTANCE = auditEntry;
        emq.G(AuditEntry.class, auditEntry);
    }

    private AuditEntry() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        // The code is shifted down by one, so only codes 3 to 7 reach a case and any other code
        // returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", ValueTypes.ENTRY_KIND_VERIFIER, ""};
                AuditEntry auditEntry = DEFAULT_INSTANCE;
                return new enw(auditEntry, "", objArr);
            case 3:
                return new AuditEntry(0);
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(AuditEntry.class);
            default:
                return null;
        }
    }

    public AuditEntry(int i) {
    }
}
