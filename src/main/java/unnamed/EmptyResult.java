/*
 * A fieldless message type, built through its private constructor, that answers emq's create,
 * describe, wrap and default requests in method a.
 */
package unnamed;

public final class EmptyResult extends emq implements enn {
    public static final EmptyResult DEFAULT_INSTANCE;

    static {
        EmptyResult emptyResult = new EmptyResult();
        DEFAULT_INSTANCE = emptyResult;
        emq.G(EmptyResult.class, emptyResult);
    }

    private EmptyResult() {
        env emptyList = env.a;
    }

    @Override
    protected final Object a(int i, Object arg1) {
        // Shifting by one means code 3 returns the descriptor with a null array and code 7 returns
        // emq.C's result.
        switch (i - 1) {
            case 2:
                EmptyResult emptyResult = DEFAULT_INSTANCE;
                return new enw(emptyResult, "", null);
            case 3:
                return new EmptyResult();
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(EmptyResult.class);
            default:
                return null;
        }
    }
}
