package unnamed;

public final class GetCompanionTipsRequest extends emq implements enn {
    public static final GetCompanionTipsRequest DEFAULT_INSTANCE;

    private GetCompanionTipsRequest() {
    }

    public GetCompanionTipsRequest(int nullVar) {
    }

    @Override
    protected final Object a(int i, Object o) {
        int methodIndex = i - 1;
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new GetCompanionTipsRequest(0);
            }
            if (methodIndex == 4) {
                return new emk(DEFAULT_INSTANCE);
            }
            if (methodIndex != 5) {
                if (methodIndex != 6) {
                    return null;
                }
                return emq.C(GetCompanionTipsRequest.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new enw(DEFAULT_INSTANCE, "", null);
    }

    static {
        GetCompanionTipsRequest getCompanionTipsRequest = new GetCompanionTipsRequest(0);
        DEFAULT_INSTANCE = getCompanionTipsRequest;
        emq.G(GetCompanionTipsRequest.class, getCompanionTipsRequest);
    }
}
