/*
 * Holds one list of values, initialized from the shared env.a, and names ServiceRecord.class in
 * its descriptor; unlike most siblings it has no bit field.
 */
package unnamed;

public final class FieldListHolder extends emq implements enn {
    public static final FieldListHolder DEFAULT_INSTANCE;
    public emy values_ = env.a;

    static {
        FieldListHolder fieldListHolder = new FieldListHolder();
        DEFAULT_INSTANCE = fieldListHolder;
        emq.G(FieldListHolder.class, fieldListHolder);
    }

    private FieldListHolder() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        switch (i - 1) {
            case 2:
                // The array and descriptor are rebuilt on each call, not cached.
                return new enw(DEFAULT_INSTANCE, "", new Object[]{"", ServiceRecord.class});
            case 3:
                return new FieldListHolder();
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(FieldListHolder.class);
            default:
                return null;
        }
    }
}
