/*
 * A message type with no fields and a null descriptor array; method a answers emq's requests, and
 * every instance it creates is built through the private constructor.
 */
package unnamed;

public final class PlaceholderMessage extends emq implements enn {
    public static final PlaceholderMessage DEFAULT_INSTANCE;

    static {
        PlaceholderMessage placeholderMessage = new PlaceholderMessage();
        DEFAULT_INSTANCE = placeholderMessage;
        emq.G(PlaceholderMessage.class, placeholderMessage);
    }

    private PlaceholderMessage() {
        env emptyList = env.a;
    }

    @Override
    protected final Object a(int i, Object arg1) {
        // Codes outside 3 to 7 return null rather than throwing, so callers must be ready for a
        // null result.
        switch (i - 1) {
            case 2:
                PlaceholderMessage placeholderMessage = DEFAULT_INSTANCE;
                return new enw(placeholderMessage, "", null);
            case 3:
                return new PlaceholderMessage();
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(PlaceholderMessage.class);
            default:
                return null;
        }
    }
}
