/*
 * Holds a list of values of type emu, starting from the shared emr.a, with no bit field; method a
 * answers emq's create, describe, wrap and default requests.
 */
package unnamed;

public final class TosPayloadItem extends emq implements enn {
    public static final TosPayloadItem DEFAULT_INSTANCE;
    public emu values_ = emr.a;

    static {
        TosPayloadItem tosPayloadItem = new TosPayloadItem();
        DEFAULT_INSTANCE = tosPayloadItem;
        emq.G(TosPayloadItem.class, tosPayloadItem);
    }

    private TosPayloadItem() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        switch (i - 1) {
            case 2:
                // A one-item array, matching the class's single field.
                Object[] objArr = {""};
                TosPayloadItem tosPayloadItem = DEFAULT_INSTANCE;
                return new enw(tosPayloadItem, "", objArr);
            case 3:
                return new TosPayloadItem();
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(TosPayloadItem.class);
            default:
                return null;
        }
    }
}
