package unnamed;

public final class IsInteractiveGuidanceAvailableRequest extends emq implements enn {
    public static final IsInteractiveGuidanceAvailableRequest DEFAULT_INSTANCE;

    private IsInteractiveGuidanceAvailableRequest() {
    }

    public IsInteractiveGuidanceAvailableRequest(int nullVar) {
    }

    @Override
    protected final Object a(int i, Object o) {
        int methodIndex = i - 1;
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new IsInteractiveGuidanceAvailableRequest(0);
            }
            if (methodIndex == 4) {
                return new emk(DEFAULT_INSTANCE);
            }
            if (methodIndex != 5) {
                if (methodIndex != 6) {
                    return null;
                }
                return emq.C(IsInteractiveGuidanceAvailableRequest.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new enw(DEFAULT_INSTANCE, "", null);
    }

    static {
        IsInteractiveGuidanceAvailableRequest isInteractiveGuidanceAvailableRequest = new IsInteractiveGuidanceAvailableRequest(0);
        DEFAULT_INSTANCE = isInteractiveGuidanceAvailableRequest;
        emq.G(IsInteractiveGuidanceAvailableRequest.class, isInteractiveGuidanceAvailableRequest);
    }
}
