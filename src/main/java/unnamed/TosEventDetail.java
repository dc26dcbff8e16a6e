/*
 * Wraps a single TosPayload, forming the link between TosEvent's detail_ and TosPayload, with
 * method a serving emq's create, describe, wrap and default requests.
 */
package unnamed;

public final class TosEventDetail extends emq implements enn {
    public static final TosEventDetail DEFAULT_INSTANCE;
    public int bitField0_;
    public TosPayload payload_;

    static {
        TosEventDetail tosEventDetail = new TosEventDetail(0);
        DEFAULT_INSTANCE = tosEventDetail;
        emq.G(TosEventDetail.class, tosEventDetail);
    }

    private TosEventDetail() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        // Codes outside 3 to 7 return null; the descriptor is rebuilt on every call with code 3.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", ""};
                TosEventDetail tosEventDetail = DEFAULT_INSTANCE;
                return new enw(tosEventDetail, "", objArr);
            case 3:
                return new TosEventDetail(0);
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(TosEventDetail.class);
            default:
                return null;
        }
    }

    public TosEventDetail(int i) {
    }
}
