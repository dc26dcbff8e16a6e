package unnamed;

public final class ConsentRecord extends emq implements enn {
    public static final ConsentRecord DEFAULT_INSTANCE;
    public int bitField0_;
    public ConsentInfo info_;

    static {
        ConsentRecord consentRecord = new ConsentRecord(0);
        DEFAULT_INSTANCE = consentRecord;
        emq.G(ConsentRecord.class, consentRecord);
    }

    private ConsentRecord() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", ""};
                ConsentRecord consentRecord = DEFAULT_INSTANCE;
                return new enw(consentRecord, "", objArr);
            case 3:
                return new ConsentRecord(0);
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(ConsentRecord.class);
            default:
                return null;
        }
    }

    public ConsentRecord(int i) {
    }
}
