package unnamed;

public final class IsInteractiveGuidanceAvailableResponse extends emq implements enn {
    public static final IsInteractiveGuidanceAvailableResponse DEFAULT_INSTANCE;
    public boolean available;
    public int status;

    private IsInteractiveGuidanceAvailableResponse() {
    }

    public IsInteractiveGuidanceAvailableResponse(int nullVar) {
    }

    @Override
    protected final Object a(int i, Object o) {
        int methodIndex = i - 1;
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new IsInteractiveGuidanceAvailableResponse(0);
            }
            if (methodIndex == 4) {
                return new emk(DEFAULT_INSTANCE);
            }
            if (methodIndex != 5) {
                if (methodIndex != 6) {
                    return null;
                }
                return emq.C(IsInteractiveGuidanceAvailableResponse.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new enw(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    static {
        IsInteractiveGuidanceAvailableResponse isInteractiveGuidanceAvailableResponse = new IsInteractiveGuidanceAvailableResponse(0);
        DEFAULT_INSTANCE = isInteractiveGuidanceAvailableResponse;
        emq.G(IsInteractiveGuidanceAvailableResponse.class, isInteractiveGuidanceAvailableResponse);
    }
}
