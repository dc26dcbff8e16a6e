package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IsInteractiveGuidanceAvailableRequest extends GeneratedMessageLite<IsInteractiveGuidanceAvailableRequest, IsInteractiveGuidanceAvailableRequest.Builder> implements MessageLiteOrBuilder {
    public static final IsInteractiveGuidanceAvailableRequest DEFAULT_INSTANCE;

    private IsInteractiveGuidanceAvailableRequest() {
    }

    public IsInteractiveGuidanceAvailableRequest(int nullVar) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object o, Object o1) {
        int methodIndex = method.ordinal();
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new IsInteractiveGuidanceAvailableRequest(0);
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

    public static final class Builder extends GeneratedMessageLite.Builder<IsInteractiveGuidanceAvailableRequest, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        IsInteractiveGuidanceAvailableRequest isInteractiveGuidanceAvailableRequest = new IsInteractiveGuidanceAvailableRequest(0);
        DEFAULT_INSTANCE = isInteractiveGuidanceAvailableRequest;
        registerDefaultInstance(IsInteractiveGuidanceAvailableRequest.class, isInteractiveGuidanceAvailableRequest);
    }
}
