/*
 * A small message with a public enabled_ flag and a private interval_ under one bit field; method
 * a handles emq's create, describe, wrap and default requests.
 */
package unnamed;

public final class ServiceRecord extends emq implements enn {
    public static final ServiceRecord DEFAULT_INSTANCE;
    public int bitField0_;
    public boolean enabled_;
    private int interval_;

    static {
        ServiceRecord serviceRecord = new ServiceRecord(0);
        DEFAULT_INSTANCE = serviceRecord;
        emq.G(ServiceRecord.class, serviceRecord);
    }

    private ServiceRecord() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        // Code 4 builds a new instance through the int constructor, which behaves the same as the
        // private one.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", ""};
                ServiceRecord serviceRecord = DEFAULT_INSTANCE;
                return new enw(serviceRecord, "", objArr);
            case 3:
                return new ServiceRecord(0);
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(ServiceRecord.class);
            default:
                return null;
        }
    }

    public ServiceRecord(int i) {
    }
}
