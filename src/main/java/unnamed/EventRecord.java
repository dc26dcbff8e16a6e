/*
 * Carries three booleans, two ints and a long under one bit field; its descriptor array holds
 * IntervalVerifier.INSTANCE and ValueTypes.RECORD_TYPE_VERIFIER alongside string items.
 */
package unnamed;

public final class EventRecord extends emq implements enn {
    public static final EventRecord DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean enabled_;
    public int interval_;
    public long value_;
    public int type_;
    public boolean secondaryFlag_;
    public boolean tertiaryFlag_;

    static {
        EventRecord eventRecord = new EventRecord(0);
        DEFAULT_INSTANCE = eventRecord;
        emq.G(EventRecord.class, eventRecord);
    }

    private EventRecord() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        switch (i - 1) {
            case 2:
                // Nine items: seven strings and the two verifier objects, rebuilt with a new
                // descriptor on every call with code 3.
                Object[] objArr = {"", "", "", IntervalVerifier.INSTANCE, "", "", ValueTypes.RECORD_TYPE_VERIFIER, "", ""};
                EventRecord eventRecord = DEFAULT_INSTANCE;
                return new enw(eventRecord, "", objArr);
            case 3:
                return new EventRecord(0);
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(EventRecord.class);
            default:
                return null;
        }
    }

    public EventRecord(int i) {
    }
}
