package unnamed;

public final class GetCompanionTipsResponse extends emq implements enn {
    public static final GetCompanionTipsResponse DEFAULT_INSTANCE;

    private GetCompanionTipsResponse() {
        env longArrayList = env.a;
    }

    @Override
    protected final Object a(int i, Object o) {
        int methodIndex = i - 1;
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new GetCompanionTipsResponse();
            }
            if (methodIndex == 4) {
                return new emk(DEFAULT_INSTANCE);
            }
            if (methodIndex != 5) {
                if (methodIndex != 6) {
                    return null;
                }
                return emq.C(GetCompanionTipsResponse.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new enw(DEFAULT_INSTANCE, "", null);
    }

    static {
        GetCompanionTipsResponse getCompanionTipsResponse = new GetCompanionTipsResponse();
        DEFAULT_INSTANCE = getCompanionTipsResponse;
        emq.G(GetCompanionTipsResponse.class, getCompanionTipsResponse);
    }
}
