package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GetCompanionTipsResponse extends GeneratedMessageLite<GetCompanionTipsResponse, GetCompanionTipsResponse.Builder> implements MessageLiteOrBuilder {
    public static final GetCompanionTipsResponse DEFAULT_INSTANCE;

    private GetCompanionTipsResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object o, Object o1) {
        int methodIndex = method.ordinal();
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new GetCompanionTipsResponse();
            }
            if (methodIndex == 4) {
                return new Builder();
            }
            if (methodIndex != 5) {
                if (methodIndex != 6) {
                    return methodIndex == 0 ? Byte.valueOf((byte) 1) : null;
                }
                return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
            return DEFAULT_INSTANCE;
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetCompanionTipsResponse, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        GetCompanionTipsResponse getCompanionTipsResponse = new GetCompanionTipsResponse();
        DEFAULT_INSTANCE = getCompanionTipsResponse;
        registerDefaultInstance(GetCompanionTipsResponse.class, getCompanionTipsResponse);
    }
}
