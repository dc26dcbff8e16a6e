package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GetCompanionTipsRequest extends GeneratedMessageLite<GetCompanionTipsRequest, GetCompanionTipsRequest.Builder> implements MessageLiteOrBuilder {
    public static final GetCompanionTipsRequest DEFAULT_INSTANCE;

    private GetCompanionTipsRequest() {
    }

    public GetCompanionTipsRequest(int nullVar) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object o, Object o1) {
        int methodIndex = method.ordinal();
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new GetCompanionTipsRequest(0);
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetCompanionTipsRequest, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        GetCompanionTipsRequest getCompanionTipsRequest = new GetCompanionTipsRequest(0);
        DEFAULT_INSTANCE = getCompanionTipsRequest;
        registerDefaultInstance(GetCompanionTipsRequest.class, getCompanionTipsRequest);
    }
}
